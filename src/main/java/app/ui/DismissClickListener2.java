/*
 * Closes the dialog fragment on click: it dismisses the underlying Dialog when one exists and
 * otherwise falls back to dismissing the fragment itself.
 */
package app.ui;

import android.app.Dialog;
import android.view.View;

public final class DismissClickListener2 implements View.OnClickListener {
    public final BadHabitsDialogFragment fragment;

    public DismissClickListener2(BadHabitsDialogFragment fragment) {
        this.fragment = fragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        Dialog dialog = this.fragment.getDialog();
        if (dialog != null) {
            dialog.dismiss();
        } else {
            this.fragment.dismiss();
        }
    }
}
