/*
 * Click handler that moves the calendar label in dateView forward by one month and then redraws
 * the calendar. It reads the label as "month year", wraps month index 11 to index 0 with the year
 * incremented, and otherwise takes the next index in the same year. Both branches then run the
 * same fixed sequence of static and instance calls on the fragment; only the new label text
 * differs between them.
 */
package app.ui;

import android.view.View;
import android.widget.TextView;

public final class NextMonthClickListener implements View.OnClickListener {
    public final HabitCalendarFragment calendarFragment;
    public final TextView dateView;

    public NextMonthClickListener(HabitCalendarFragment calendarFragment, TextView dateView) {
        this.calendarFragment = calendarFragment;
        this.dateView = dateView;
    }

    @Override
    public void onClick(View v) {
        // parts[0] is the month name and parts[1] the year text; the label must contain both,
        // separated by a space.
        String[] parts = UiUtils.splitText(dateView, " ");
        // The last month rolls over to the first month of the next year
        if (calendarFragment.monthIndex(parts[0]) == 11) {
            String nextMonth = calendarFragment.getMonthName(0);
            // The year text is parsed and incremented, so "99" becomes "100"; a non-numeric year
            // makes parseInt throw NumberFormatException.
            String nextYear = String.valueOf(Integer.parseInt(parts[1]) + 1);
            dateView.setText(nextMonth + " " + nextYear);
            // The label is set before redrawing, so every call below sees the new month.
            HabitCalendarFragment.clearDayLabels(calendarFragment);
            calendarFragment.applyFirstDayOfWeek();
            HabitCalendarFragment.styleAllDayButtons(calendarFragment);
            HabitCalendarFragment.showAllDayButtons(calendarFragment);
            calendarFragment.hideEmptyButtons();
            calendarFragment.highlightSavedDay();
            HabitCalendarFragment.updateDayStates(calendarFragment);
            calendarFragment.updateHabitMoodLayout(0);
            calendarFragment.applyDayColors();
            HabitCalendarFragment.updateDayStates(calendarFragment);
            calendarFragment.selectMoodFromShade();
            HabitCalendarFragment.clearStateIndicators(calendarFragment);
            calendarFragment.updateDayStates();
            calendarFragment.hideCalendarDays();
            calendarFragment.updateMiddleCalendar();
            calendarFragment.applyDayBackgrounds();
            calendarFragment.applyMiddleColors();
        } else {
            // For month indexes 0 to 10 this picks the following month while the year text stays
            // as it is.
            String nextMonth = calendarFragment.getMonthName(calendarFragment.monthIndex(parts[0]) + 1);
            dateView.setText(nextMonth + " " + parts[1]);
            HabitCalendarFragment.clearDayLabels(calendarFragment);
            calendarFragment.applyFirstDayOfWeek();
            HabitCalendarFragment.styleAllDayButtons(calendarFragment);
            HabitCalendarFragment.showAllDayButtons(calendarFragment);
            calendarFragment.hideEmptyButtons();
            calendarFragment.highlightSavedDay();
            HabitCalendarFragment.updateDayStates(calendarFragment);
            calendarFragment.updateHabitMoodLayout(0);
            calendarFragment.applyDayColors();
            HabitCalendarFragment.updateDayStates(calendarFragment);
            calendarFragment.selectMoodFromShade();
            HabitCalendarFragment.clearStateIndicators(calendarFragment);
            calendarFragment.updateDayStates();
            calendarFragment.hideCalendarDays();
            calendarFragment.updateMiddleCalendar();
            calendarFragment.applyDayBackgrounds();
            calendarFragment.applyMiddleColors();
        }
    }
}
