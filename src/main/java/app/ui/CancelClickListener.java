package app.ui;

import android.view.View;

public final class CancelClickListener implements View.OnClickListener {

    public final CancelHost dialog;

    public CancelClickListener(CancelHost dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View button) {

        // The "cancel" choice is reported before the dialog is dismissed.
        dialog.choiceListener.onChoice("cancel");
        dialog.dismiss();

    }

}
