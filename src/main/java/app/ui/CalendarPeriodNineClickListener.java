/*
 * Handles a click on day button 9 of the habit calendar. It resets the backgrounds, applies the
 * day colour, styles button 9, rebuilds dateKey, and finally refreshes day states and the mood
 * from the shade.
 */
package app.ui;

import android.view.View;
import android.widget.TextView;

import com.galtator.android.R;

public final class CalendarPeriodNineClickListener implements View.OnClickListener {

  public final HabitCalendarFragment calendarFragment;

  @Override
  public final void onClick(View view) {

      HabitCalendarFragment.resetDayButtonBackgrounds(calendarFragment);

      HabitCalendarFragment.applyDayColor(calendarFragment);
      calendarFragment.styleDayButtonAsFavorite(9);

      // When getView() is null, dateKey keeps its earlier value, but the states below still update.
      if (calendarFragment.getView()!= null) {

          // The header is split on a space; s[0] must be the month name and s[1] is appended last.
          String[] s = UiUtils.splitText((TextView) calendarFragment.getView().findViewById(R.id.month_and_year_in_calender_for_good_habits), " ");


          int monthindex = calendarFragment.monthIndex(s[0]);


          // dayButton9's text sits between the month index and the year, with "_" given to both
          // helpers as the separator.
          calendarFragment.dateKey = UiUtils.concatWithNumber(monthindex, UiUtils.appendButtonText(calendarFragment.dayButton9, "_"), "_").concat(s[1]);

      }


      HabitCalendarFragment.updateDayStates(calendarFragment);
      calendarFragment.selectMoodFromShade();

  }


  public CalendarPeriodNineClickListener(HabitCalendarFragment calendarFragment) {
  this.calendarFragment = calendarFragment;
  }
}
