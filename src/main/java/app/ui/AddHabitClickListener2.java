/*
 * Opens a number-picker dialog over the bad-habits fragment when the add control is clicked.
 */
package app.ui;

import android.view.View;

    public final class AddHabitClickListener2 implements View.OnClickListener {
        public final BadHabitsFragment owner;

        public AddHabitClickListener2(BadHabitsFragment hostFragment) {
            this.owner = hostFragment;
        }

        @Override
        public final void onClick(View view) {
            NumberPickerDialog numberPickerDialog = new NumberPickerDialog();
            // With the fragment as target and request code 1000, the dialog can reach the fragment
            // through getTargetFragment and getTargetRequestCode.
            numberPickerDialog.setTargetFragment(this.owner, 1000);
            // Shown through the activity's fragment manager, not the fragment's child manager.
            numberPickerDialog.show(this.owner.getActivity().getSupportFragmentManager(), "tag");
        }
    }
