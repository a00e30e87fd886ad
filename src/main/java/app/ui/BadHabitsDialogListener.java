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
        if (fragment.getView() != null) {
            // The dialog is only created and shown when fragment.getView() is not null; otherwise the tap
            // does nothing.
            BadHabitsDialogFragment bad_habits_dialog = new BadHabitsDialogFragment();
            bad_habits_dialog.setTargetFragment(fragment, 100);
            bad_habits_dialog.show(fragment.getActivity().getSupportFragmentManager(), "bad_habits_main");
        }
    }
}
