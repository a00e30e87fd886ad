/*
 * Closes the WhiteListFragment's dialog on click; the dialog field is read at click time, not at
 * construction.
 */
package app.ui;

import android.view.View;

public final class DismissDialogClickListener2 implements View.OnClickListener {
    public final WhiteListFragment owner;

    public DismissDialogClickListener2(WhiteListFragment owner) {
        this.owner = owner;
    }

    @Override
    public final void onClick(View v) {
        owner.dialog.dismiss();
    }
}
