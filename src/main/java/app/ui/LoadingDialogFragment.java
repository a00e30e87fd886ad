package app.ui;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.galtator.android.R;

/**
 * Loading dialog that shows message and cannot be cancelled.
 */
public final class LoadingDialogFragment extends androidx.fragment.app.DialogFragment {
    public String message;

    /** Used when the dialog is recreated; the message comes back with its arguments. */
    public LoadingDialogFragment() {
    }

    public LoadingDialogFragment(String message) {
        this.message = message;
        Bundle arguments = new Bundle();
        arguments.putString("message", message);
        setArguments(arguments);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout of the Custom Dialog Fragment
        View view = inflater.inflate(R.layout.dialog_custom_laoding, container);
        message = requireArguments().getString("message");
        ((TextView) view.findViewById(R.id.title_of_dialog_custom)).setText(message);

        // The dialog can't be cancelled, also not by touching outside
        if (getDialog() != null) {
            getDialog().setCancelable(false);
            getDialog().setCanceledOnTouchOutside(false);
        }
        return view;
    }

    @Override
    public void onStart() {
        super.onStart();
        DisplayMetrics metrics = new DisplayMetrics();
        // When getActivity() or the dialog window is null, the size and background are left at their
        // defaults.
        if (getActivity() != null) {
            if (getDialog().getWindow() != null) {
                getActivity().getWindowManager().getDefaultDisplay().getMetrics(metrics);
                // set the width as 90% and height as 40% of screen
                int dialogWidth = (metrics.widthPixels / 100) * 90;
                int dialogHeight = (metrics.heightPixels / 100) * 40;
                getDialog().getWindow().setLayout(dialogWidth, dialogHeight);
                // A transparent window background leaves only the inflated layout visible.
                getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            }
        }
    }
}
