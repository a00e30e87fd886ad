/*
 * Moves the habit calendar forward one month and redraws the mood chart. Months run from 0 to 11.
 */
package app.ui;

import android.view.View;

public final class CalendarNextMonthClickListener implements View.OnClickListener {
  public final HabitCalendarFragment calendarFragment;

  public CalendarNextMonthClickListener(HabitCalendarFragment calendarFragment) {
    this.calendarFragment = calendarFragment;
  }

  @Override
  public void onClick(View view) {
    // At 11 the month wraps to 0 and the year goes up by one; e.g. month 11 of year Y becomes
    // month 0 of Y+1.
    if (calendarFragment.selectedMonth == 11) {
      calendarFragment.selectedMonth = 0;
      ++calendarFragment.selectedYear;
    } else {
      ++calendarFragment.selectedMonth;
    }
    calendarFragment.updateMoodChart();
  }
}
