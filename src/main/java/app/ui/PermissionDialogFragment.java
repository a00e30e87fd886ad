/*
 * Dialog tied to the draw-over-other-apps permission. Its OK button gets an
 * OverlayPermissionClickListener and its Cancel button an EmergencyStartClickListener, both
 * holding this fragment. On every resume it clears the window background and closes itself once
 * the permission is held; on dismiss it passes the event on to the activity when that activity
 * listens for dismissals.
 */
package app.ui;

import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.provider.Settings;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;

import com.galtator.android.R;

public class PermissionDialogFragment extends DialogFragment {

    /**
     * Holds the inflated layout root after onCreateView.
     */
    public View view;


    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {



        view = inflater.inflate(R.layout.dialog_to_get_screen_permission, container);


        Button okButton = (Button) view.findViewById(R.id.ok_for_permission);
        okButton.setOnClickListener(new OverlayPermissionClickListener(this));


        Button CancelButton = (Button) view.findViewById(R.id.cancel_for_permission);
        CancelButton.setOnClickListener(new EmergencyStartClickListener(this));


        return view;
    }

    @Override
    public final void onResume() {
        if(getDialog().getWindow() != null){
            getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }

        // Close the dialog once the overlay permission is already granted
        if(Settings.canDrawOverlays(getContext())){
            dismiss();
        }

        super.onResume();
    }

    @Override
    public final void onDismiss(DialogInterface dialog) {
        super.onDismiss(dialog);
        final FragmentActivity activity = getActivity();
        // Activities that do not implement the interface get no callback.
        if (activity instanceof DialogInterface.OnDismissListener) {
            ((DialogInterface.OnDismissListener) activity).onDismiss(dialog);
        }
    }
}
