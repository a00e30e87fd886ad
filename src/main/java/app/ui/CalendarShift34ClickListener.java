/*
 * Handles a tap on day button 34 of HabitCalendarFragment. It resets and recolors the day buttons,
 * marks button 34, and stores a new dateKey made from the header's month and year and that
 * button's text. Day states and the mood choice are refreshed last.
 */
package app.ui;

import android.view.View;

import com.galtator.android.R;

public final class CalendarShift34ClickListener implements View.OnClickListener {
    public final HabitCalendarFragment calendar;

    public CalendarShift34ClickListener(HabitCalendarFragment calendar) {
        this.calendar = calendar;
    }

    @Override
    public void onClick(View v) {
        HabitCalendarFragment.resetDayButtonBackgrounds(calendar);
        HabitCalendarFragment.applyDayColor(calendar);
        calendar.styleDayButtonAsFavorite(34);
        // If the fragment has no view, dateKey is left unchanged while the following refresh calls
        // still run.
        if (calendar.getView() != null) {
            String[] monthAndYear = UiUtils.splitText(
                    calendar.getView().findViewById(R.id.month_and_year_in_calender_for_good_habits),
                    " "
            );
            int selectedMonthNumber = calendar.monthIndex(monthAndYear[0]);
            // The year, element 1 of the split header, is appended after the month number and the
            // button text joined with "_".
            calendar.dateKey = UiUtils.concatWithNumber(
                    selectedMonthNumber,
                    UiUtils.appendButtonText(calendar.dayButton34, "_"),
                    "_"
            ) + monthAndYear[1];
        }
        HabitCalendarFragment.updateDayStates(calendar);
        calendar.selectMoodFromShade();
    }
}
