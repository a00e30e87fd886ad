package app.ui;

import android.view.View;

/**
 * OnClickListener for the bad habits dialog button to open the dialog
 * fragment.
 */
public final class BadHabitsDialogListener implements View.OnClickListener {

    public final DateOwnerFragment fragment;

    public BadHabitsDialogListener(DateOwnerFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View v) {
        // Open the bad habits dialog fragment
        if (fragment.O != null) {
            // The dialog is only created and shown when fragment.O is not null; otherwise the tap
            // does nothing.
            BadHabitsDialogFragment bad_habits_dialog = new BadHabitsDialogFragment();
            bad_habits_dialog.j0(fragment, 100);
            bad_habits_dialog.r0(fragment.j().B(), "bad_habits_main");
        }
    }
}
