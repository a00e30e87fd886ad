/*
 * Click handler that holds one SortingMethodSheet and closes it on each click, keeping no other
 * state.
 */
package app.ui;

import android.view.View;

public final class DismissClickListener implements View.OnClickListener {
    public final SortingMethodSheet sortDialog;

    public DismissClickListener(SortingMethodSheet sortDialog) {
        this.sortDialog = sortDialog;
    }

    @Override
    public final void onClick(View view) {
        // Closes the sort dialog.
        sortDialog.dismiss();
    }
}
