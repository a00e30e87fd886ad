package app.ui;

import android.view.View;

public final class CancelClickListener implements View.OnClickListener {

    public final CancelableDialogFragment dialog;

    public CancelClickListener(CancelableDialogFragment dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View button) {

        // The "cancel" event is logged before m0(false, false) runs.
        dialog.eventLogger.logEvent("cancel");
        dialog.m0(false, false);

    }

}
