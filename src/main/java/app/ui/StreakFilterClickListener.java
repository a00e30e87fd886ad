/*
 * Opens the chart screen in its streak mode by passing "streak" to
 * CalendarFragment.openChartFragment; the clicked view is not used.
 */
package app.ui;

import android.view.View;

public final class StreakFilterClickListener implements View.OnClickListener {
  public final CalendarFragment calendarFragment;

  public StreakFilterClickListener(CalendarFragment calendarFragment) {
    this.calendarFragment = calendarFragment;
  }

  @Override
  public void onClick(View v) {
    CalendarFragment.openChartFragment(calendarFragment, "streak");
  }
}
