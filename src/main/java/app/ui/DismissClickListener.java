package app.ui;

import android.view.View;

public final class DismissClickListener implements View.OnClickListener {
    public final SortDialog sortDialog;

    public DismissClickListener(SortDialog sortDialog) {
        this.sortDialog = sortDialog;
    }

    @Override
    public final void onClick(View view) {
        // Closes the sort dialog with both flags passed as false.
        sortDialog.dismiss(false, false);
    }
}
