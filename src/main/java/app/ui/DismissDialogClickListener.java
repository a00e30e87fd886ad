package app.ui;

import android.app.Dialog;
import android.view.View;

import androidx.fragment.app.DialogFragment;

public final class DismissDialogClickListener implements View.OnClickListener {

    public final FragmentBase host;

    public DismissDialogClickListener(FragmentBase host) {
        this.host = host;
    }

    @Override
    public final void onClick(View view) {
        final DialogFragment dialogFragment = this.host;
        Dialog dialog = dialogFragment.m0;
        // With a non-null dialog in m0, only dismiss() is called. m0(false, false) is called only
        // when m0 is null.
        if (dialog != null) dialog.dismiss();
        else dialogFragment.m0(false, false);
    }

}
