package app.ui;

import android.view.View;

/**
 * Cancel handler. It calls m0(false, false) on the message dialog it holds.
 */
public final class DialogCancelClickListener implements android.view.View.OnClickListener {
    public final MessageDialogFragment dialog;

    public DialogCancelClickListener(MessageDialogFragment messageDialogFragment) {
        this.dialog = messageDialogFragment;
    }

    @Override
    public final void onClick(View view) {
        this.dialog.m0(false, false);
    }
}
