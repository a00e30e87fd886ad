/*
 * Restyles the day buttons, marks day button 16, rebuilds the fragment's dateKey from the
 * month-year label plus that button's text, then refreshes the day states and mood selection.
 */
package app.ui;

import android.view.View;
import android.widget.TextView;

import com.galtator.android.R;

public final class MonthYearClickListener3 implements View.OnClickListener {
    public final HabitCalendarFragment calendarFragment;

    public MonthYearClickListener3(HabitCalendarFragment calendarFragment){
        this.calendarFragment = calendarFragment;
    }

    @Override
    public void onClick(View v) {
        HabitCalendarFragment.resetDayButtonBackgrounds(calendarFragment);
        HabitCalendarFragment.applyDayColor(calendarFragment);
        calendarFragment.styleDayButtonAsFavorite(16);

        View calendarView = calendarFragment.getView();
        // With no view the dateKey keeps its old value, but the state refresh below still runs.
        if (calendarView != null) {

            TextView monthYearText = (TextView) calendarView.findViewById(R.id.month_and_year_in_calender_for_good_habits);
            String[] parts = UiUtils.splitText(monthYearText, " ");

            // parts[0] is the month name and parts[1] the year; a label without a space makes
            // parts[1] throw.
            int mon = calendarFragment.monthIndex(parts[0]);

            //设置新日期键
            calendarFragment.dateKey = UiUtils.concatWithNumber(mon,
                    UiUtils.appendButtonText(calendarFragment.dayButton16, "_"), "_").concat(parts[1]);
        }

        HabitCalendarFragment.updateDayStates(calendarFragment);
        calendarFragment.selectMoodFromShade();
    }
}
