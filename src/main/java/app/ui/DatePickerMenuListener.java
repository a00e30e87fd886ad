/*
 * A popup menu handler: only the item whose order is 0 opens a DatePickerDialogFragment, targeting
 * the calendar fragment with request code 22 under the tag "date_picker". It returns true to mark
 * the click handled; any other item returns false.
 */
package app.ui;

import android.view.MenuItem;

public final class DatePickerMenuListener implements androidx.appcompat.widget.PopupMenu.OnMenuItemClickListener {
    private final HabitCalendarFragment fragment;

    public DatePickerMenuListener(HabitCalendarFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public boolean onMenuItemClick(MenuItem menuItem) {
        if (menuItem.getOrder() == 0) {
            DatePickerDialogFragment dialogFragment = new DatePickerDialogFragment();
            dialogFragment.setTargetFragment(fragment, 22);
            dialogFragment.show(fragment.getActivity().getSupportFragmentManager(), "date_picker");
            return true;
        }
        return false;
    }
}
