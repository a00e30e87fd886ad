/*
 * Closes a DismissDialogFragment when clicked: if the fragment's m0 field is set, its dismiss is
 * called; otherwise the fragment's m0 method is called with false and false.
 */
package app.ui;

import android.view.View;

// DismissDialogFragment: dismiss dialog if present, else fallback dismiss method
public final class DialogDismissClickListener implements View.OnClickListener {
    public final DismissDialogFragment fragment;

    public DialogDismissClickListener(DismissDialogFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        DismissDialogFragment f = fragment;
        int dialogState = DismissDialogFragment.DIALOG_STATE;
        if (f.m0 != null) {
            f.m0.dismiss();
        } else {
            f.m0(false, false);
        }
    }
}
