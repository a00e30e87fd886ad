/*
 * Holds an option number fixed at construction and, on a dialog click, calls the matching one of
 * five after_login handlers.
 */
package app.ui;

import android.content.DialogInterface;

import com.galtator.android.after_login;

/** Runs the action that belongs to the chosen dialog option. */
public final class OptionDialogListener implements android.content.DialogInterface.OnClickListener {
    public final after_login host;
    public final int option;
    @Override
    public final void onClick(final DialogInterface dialog, final int n) {
        // The choice uses the stored option, not the clicked index n; any option outside 1 to 5
        // does nothing.
        if (option == 1) {
            host.onFirstOptionChosen();
        }
        else if (option == 2) {
            host.onSecondOptionChosen();
        }
        else if (option == 3) {
            host.onThirdOptionChosen();
        }
        else if (option == 4) {
            host.onFourthOptionChosen();
        }
        else if (option == 5) {
            host.onFifthOptionChosen();
        }
    }



    public OptionDialogListener(after_login host, int option) {
        this.host = host;
        this.option=option;
    }
}
