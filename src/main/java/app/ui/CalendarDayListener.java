/*
 * Click handler for day button 28 of the habit calendar. It resets the day backgrounds, recolours
 * the days and styles button 28. It then rebuilds owner.dateKey from that button's text and the
 * month-and-year label, and finally updates the day states and the mood selection.
 */
package app.ui;

import android.view.View;
import android.widget.TextView;

import com.galtator.android.R;

public final class CalendarDayListener implements View.OnClickListener {
    public final HabitCalendarFragment owner;

    public CalendarDayListener(HabitCalendarFragment fragment) {
        this.owner = fragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        HabitCalendarFragment.resetDayButtonBackgrounds(owner);
        HabitCalendarFragment.applyDayColor(owner);
        owner.styleDayButtonAsFavorite(28);
        View root = owner.getView();
        if (root != null) {
            TextView monthView = root.findViewById(R.id.month_and_year_in_calender_for_good_habits);
            // The label must hold at least two space-separated parts, month first and year second;
            // otherwise monthAndYear[1] throws ArrayIndexOutOfBoundsException.
            String[] monthAndYear = UiUtils.splitText(monthView, " ");
            String month = monthAndYear[0];
            int monthIndex = owner.monthIndex(month);
            owner.dateKey = UiUtils.concatWithNumber(monthIndex, 
                    UiUtils.appendButtonText(owner.dayButton28, "_"), "_")
                .concat(monthAndYear[1]);
        }
        // This still runs when the view is gone, and dateKey then keeps its previous value.
        HabitCalendarFragment.updateDayStates(owner);
        owner.selectMoodFromShade();
    }
}
