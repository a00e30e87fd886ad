package app.ui;

import android.app.Dialog;
import android.view.View;

import androidx.fragment.app.DialogFragment;

public final class DismissDialogClickListener implements View.OnClickListener {

    public final DialogFragment host;

    public DismissDialogClickListener(DialogFragment host) {
        this.host = host;
    }

    @Override
    public final void onClick(View view) {
        Dialog dialog = this.host.getDialog();
        // With a shown dialog, only its dismiss() is called. The fragment's dismiss() is called only
        // when there is no dialog.
        if (dialog != null) dialog.dismiss();
        else this.host.dismiss();
    }

}
