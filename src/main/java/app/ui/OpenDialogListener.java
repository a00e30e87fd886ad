/*
 * On click, shows a NumberPickerDialog on the owner's activity with the owner fragment as its
 * target and request code 1000, so the dialog can report back to that fragment.
 */
package app.ui;

import android.view.View;

public final class OpenDialogListener implements View.OnClickListener {
    public final BadHabitsFragment owner;

    @Override
    public final void onClick(View view) {
        final NumberPickerDialog numberPickerDialog = new NumberPickerDialog();
        numberPickerDialog.setTargetFragment(this.owner, 1000);
        numberPickerDialog.show(this.owner.getActivity().getSupportFragmentManager(), "tag");
    }

    public OpenDialogListener(BadHabitsFragment ownerFragment) {
        super();
        this.owner = ownerFragment;
    }
}
