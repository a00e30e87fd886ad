/*
 * Click handler that resets the day button backgrounds, marks day button 15 as selected, and
 * rebuilds the fragment's dateKey from that button and the month label before refreshing day
 * states and mood selection.
 */
package app.ui;

import android.view.View;
import android.widget.TextView;

import com.galtator.android.R;

public final class CalendarNextMonthClickListener3
        implements View.OnClickListener {
    public CalendarNextMonthClickListener3(HabitCalendarFragment calendar) {
        this.calendar = calendar;
    }

    @Override
    public final void onClick(View v) {
        HabitCalendarFragment.resetDayButtonBackgrounds(calendar);
        HabitCalendarFragment.applyDayColor(calendar);
        calendar.styleDayButtonAsFavorite(15);
        View rv = calendar.getView();
        // Without a fragment view, dateKey keeps its old value but the state refreshes below still
        // run.
        if (rv != null) {
            TextView monthText = rv.findViewById(R.id.month_and_year_in_calender_for_good_habits);
            String[] parts = UiUtils.splitText(monthText, " ");
            String monthPart = parts[0];
            int monthIndex = calendar.monthIndex(monthPart);
            // The key combines dayButton15's text, the month index and the year part with
            // underscores; CalendarDateSelectClickListener later reads the day back from the first
            // underscore-separated part.
            calendar.dateKey = UiUtils.concatWithNumber(monthIndex, UiUtils.appendButtonText(calendar.dayButton15, "_"), "_").concat(parts[1]);
        }
        HabitCalendarFragment.updateDayStates(calendar);
        calendar.selectMoodFromShade();
    }

    public final HabitCalendarFragment calendar;
}
