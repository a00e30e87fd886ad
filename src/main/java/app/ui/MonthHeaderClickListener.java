/*
 * Handles a click on the month header. It recolours the calendar's day buttons and styles button
 * 22, then rebuilds the fragment's dateKey from the month label and that button. Finally it
 * refreshes the day states and the selected mood.
 */
package app.ui;

import android.view.View;
import android.widget.TextView;

import com.galtator.android.R;

public final class MonthHeaderClickListener implements View.OnClickListener {
    public final HabitCalendarFragment calendar;

    @Override
    public final void onClick(View view) {
        HabitCalendarFragment.resetDayButtonBackgrounds(this.calendar);
        HabitCalendarFragment.applyDayColor(this.calendar);
        this.calendar.styleDayButtonAsFavorite(22);
        View root = this.calendar.getView();
        // getView is null before the view is created or after it is destroyed. In that case
        // dateKey keeps its old value, but the refresh calls below still run.
        if (root != null) {
            TextView monthLabel = (TextView) root.findViewById(R.id.month_and_year_in_calender_for_good_habits);
            // The label must contain at least two space-separated words: the first becomes a month
            // index, and the second is appended at the end of dateKey.
            String[] monthAndYear = UiUtils.splitText(monthLabel, " ");
            int month = this.calendar.monthIndex(monthAndYear[0]);
            this.calendar.dateKey = UiUtils.concatWithNumber(month, UiUtils.appendButtonText(this.calendar.dayButton22, "_"), "_")
                    .concat(monthAndYear[1]);

        }
        HabitCalendarFragment.updateDayStates(this.calendar);
        this.calendar.selectMoodFromShade();
    }

    public MonthHeaderClickListener(HabitCalendarFragment fragment) {
        super();
        this.calendar = fragment;
    }
}
