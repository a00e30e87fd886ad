/*
 * Dispatches a dialog click on an after_login activity to one of five option methods. The option
 * is chosen by the index fixed at construction, not by the id the dialog passes in.
 */
package app.ui;

import android.content.DialogInterface;

import com.galtator.android.after_login;

// after_login: dialog option click handler
public final class AfterLoginDialogListener implements DialogInterface.OnClickListener {

    /**
     * Selects the option to run: 1 through 5 map to the first through fifth option methods, and
     * any other value makes a click do nothing.
     */
    public final int which;

    public AfterLoginDialogListener(after_login activity, int which) {
        this.activity = activity;
        this.which = which;
    }

    public final after_login activity;

    @Override
    public final void onClick(DialogInterface dialog, int id) {
        after_login a = activity;
        int index = this.which;
        if (index == 1) {
            int junk = after_login.MENU_STATE;
            a.runFirstOption();
        } else if (index == 2) {
            int junk = after_login.MENU_STATE;
            a.runSecondOption();
        } else if (index == 3) {
            int junk = after_login.MENU_STATE;
            a.runThirdOption();
        } else if (index == 4) {
            int junk = after_login.MENU_STATE;
            a.runFourthOption();
        } else if (index == 5) {
            int junk = after_login.MENU_STATE;
            a.runFifthOption();
        }
    }
}
