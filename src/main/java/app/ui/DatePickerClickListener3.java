/*
 * Opens a DatePickerDialogFragment tagged "date_picker", targeted at the BadHabitsFragment with
 * request code 22, so the chosen date can be delivered back to that fragment.
 */
package app.ui;

import android.view.View;

// BadHabitsFragment: show date picker
public final class DatePickerClickListener3 implements View.OnClickListener {

    public final BadHabitsFragment fragment;

    public DatePickerClickListener3(BadHabitsFragment hostFragment) {
        fragment = hostFragment;
    }

    @Override
    public final void onClick(View view) {
        DatePickerDialogFragment frag = new DatePickerDialogFragment();
        frag.setTargetFragment(fragment, 22);
        frag.show(fragment.getActivity().getSupportFragmentManager(), "date_picker");
    }
}
