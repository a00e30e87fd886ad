package app.ui;

import android.view.View;

public final class StreakFilterClickListener implements View.OnClickListener {
  public final CalendarFragment2 calendarFragment;

  public StreakFilterClickListener(CalendarFragment2 calendarFragment) {
    this.calendarFragment = calendarFragment;
  }

  @Override
  public void onClick(View v) {
    // Opens the chart fragment with "streak" as its mode key.
    CalendarFragment2.openChartFragment(calendarFragment, "streak");
  }
}
