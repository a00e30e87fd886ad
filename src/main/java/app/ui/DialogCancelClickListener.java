package app.ui;

import android.view.View;

/**
 * Cancel handler. It calls dismiss() on the message dialog it holds.
 */
public final class DialogCancelClickListener implements android.view.View.OnClickListener {
    public final androidx.fragment.app.DialogFragment dialog;

    public DialogCancelClickListener(androidx.fragment.app.DialogFragment messageDialogFragment) {
        this.dialog = messageDialogFragment;
    }

    @Override
    public final void onClick(View view) {
        this.dialog.dismiss();
    }
}
