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
public final class LoadingDialogFragment extends androidx.fragment.app.l_2 {
    public String message;

    public LoadingDialogFragment(String message) {
        this.message = message;
    }

    @Override
    public View I(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout of the Custom Dialog Fragment
        View view = inflater.inflate(R.layout.dialog_custom_laoding, container);
        ((TextView) view.findViewById(R.id.title_of_dialog_custom)).setText(message);

        // The dialog can't be cancelled, also not by touching outside
        if (m0 != null) {
            m0.setCancelable(false);
            m0.setCanceledOnTouchOutside(false);
        }
        return view;
    }

    @Override
    public void Q() {
        DisplayMetrics metrics = new DisplayMetrics();
        // When j() or the dialog window is null, the size and background are left at their
        // defaults.
        if (j() != null) {
            if (m0.getWindow() != null) {
                j().getWindowManager().getDefaultDisplay().getMetrics(metrics);
                // set the width as 90% and height as 40% of screen
                int dialogWidth = (metrics.widthPixels / 100) * 90;
                int dialogHeight = (metrics.heightPixels / 100) * 40;
                m0.getWindow().setLayout(dialogWidth, dialogHeight);
                // A transparent window background leaves only the inflated layout visible.
                m0.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            }
        }
        M = true;
    }
}
