/*
 * Dialog that asks the user to grant usage access and offers an OK and a cancel button. Each time
 * it resumes it checks the usage-stats app op for this app's uid and package, and it closes itself
 * once that op is allowed. On dismissal it forwards the event to the host activity when that
 * activity implements DialogInterface.OnDismissListener.
 */
package app.ui;

import android.app.AppOpsManager;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.Process;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;

import com.galtator.android.R;

public class UsageAccessDialogFragment extends DialogFragment {
    public View rootView;
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                           Bundle savedInstanceState) {
        // The inflated root is kept in the rootView field as well as returned.
        View rootView = inflater.inflate(R.layout.dialog_to_tell_user, container);
        this.rootView = rootView;

        Button ok = rootView.findViewById(R.id.ok_for_permission);
        ok.setOnClickListener(new PermissionOkListener(this));

        Button cancel = rootView.findViewById(R.id.cancel_for_permission);
        cancel.setOnClickListener(new EmergencyClickListener(this));
        return rootView;
    }

    @Override
    public void onResume() {

        // The window background is made transparent so only the inflated layout's own drawing
        // shows.
        if(getDialog().getWindow() != null) {
            getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }

        int mode;
        AppOpsManager appOps = (AppOpsManager) getActivity().getSystemService(Context.APP_OPS_SERVICE);
        if(appOps != null) {
            mode = appOps.checkOpNoThrow(AppOpsManager.OPSTR_GET_USAGE_STATS,
                    Process.myUid(), getActivity().getPackageName());
        }else{
            // Without an AppOpsManager the mode is set to 1, which is AppOpsManager.MODE_IGNORED,
            // so the dialog stays open.
            mode=1;
        }

        // close the dialog once usage access has been granted
        boolean granted = mode == AppOpsManager.MODE_ALLOWED;
        // This check runs on every onResume call, so returning with access granted closes the dialog.
        if(granted){
            dismiss();
        }

        super.onResume();
    }


    @Override
    public void onDismiss(DialogInterface dialog) {
        super.onDismiss(dialog);
        final FragmentActivity activity = getActivity();
        // The activity's listener is called after the fragment's own dismissal handling has run.
        if(activity instanceof DialogInterface.OnDismissListener) {
            ((DialogInterface.OnDismissListener) activity).onDismiss(dialog);
        }
    }
}
