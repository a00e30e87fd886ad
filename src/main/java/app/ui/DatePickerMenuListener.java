package app.ui;

import android.view.MenuItem;

public final class DatePickerMenuListener implements androidx.appcompat.widget.t0_2.a_2 {
    private final HabitCalendarFragment fragment;

    public DatePickerMenuListener(HabitCalendarFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public boolean onMenuItemClick(MenuItem menuItem) {
        // Only the item with order 0 opens the picker. Returning false leaves other items
        // unconsumed.
        if (menuItem.getOrder() == 0) {
            DatePickerDialogFragment dialogFragment = new DatePickerDialogFragment();
            dialogFragment.j0(fragment, 22);
            dialogFragment.r0(fragment.j().B(), "date_picker");
            return true;
        }
        return false;
    }
}
