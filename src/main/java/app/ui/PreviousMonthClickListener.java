package app.ui;

import android.view.View;

/**
 * A click listener for the 'Previous Month' button of the calendar.
 * Steps back one month, wrapping to December of the previous year, and refreshes the chart.
 */
public final class PreviousMonthClickListener implements View.OnClickListener {

    public final HabitCalendarFragment calendarFragment;

    public PreviousMonthClickListener(HabitCalendarFragment calendarFragment) {
        this.calendarFragment = calendarFragment;
    }

    @Override
    public final void onClick(View v) {
        // Month 0 wraps to month 11 of the year before: month 0 of year Y becomes month 11 of year
        // Y-1.
        if (calendarFragment.selectedMonth == 0) {
            calendarFragment.selectedMonth = 11;
            calendarFragment.selectedYear--;
        } else {
            calendarFragment.selectedMonth--;
        }
        // Runs in both branches, after month and year are final.
        calendarFragment.updateMoodChart();
    }
}
