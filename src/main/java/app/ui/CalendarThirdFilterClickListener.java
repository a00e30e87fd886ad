/*
 * Selects day button 26 on the habit calendar. It resets the day backgrounds, applies the day
 * color, styles button 26 with styleDayButtonAsFavorite, and rebuilds dateKey from the header's
 * month and year plus that button's text. Finally it updates the day states and picks the mood
 * from the shade.
 */
package app.ui;

import android.view.View;
import android.widget.TextView;

import com.galtator.android.R;

public final class CalendarThirdFilterClickListener implements View.OnClickListener {
  public final HabitCalendarFragment calendarFragment;

  public CalendarThirdFilterClickListener(HabitCalendarFragment calendarFragment) {
    this.calendarFragment = calendarFragment;
  }

  @Override
  public void onClick(View view) {
    HabitCalendarFragment.resetDayButtonBackgrounds(calendarFragment);

    HabitCalendarFragment.applyDayColor(calendarFragment);

    calendarFragment.styleDayButtonAsFavorite(26);

    // dateKey is rebuilt only while the fragment has a view; otherwise the old key stays in place.
    if (calendarFragment.getView() != null) {
      TextView textView = calendarFragment.getView().findViewById(R.id.month_and_year_in_calender_for_good_habits);
      String[] monthAndYear = UiUtils.splitText(textView, " ");
      // This fragment type converts the month name with monthIndex rather than getMonthIndex.
      int monthIndex = calendarFragment.monthIndex(monthAndYear[0]);
      calendarFragment.dateKey = UiUtils.concatWithNumber(monthIndex, UiUtils.appendButtonText(calendarFragment.dayButton26, "_"), "_")
          .concat(monthAndYear[1]);
    }

    HabitCalendarFragment.updateDayStates(calendarFragment);

    calendarFragment.selectMoodFromShade();
  }
}
