/*
 * Selects day button 8 on the calendar. It resets the day button backgrounds, recolors the current
 * day, highlights button 8, rebuilds the fragment's dateKey from the header's month and year plus
 * that button's text, and then refreshes the day buttons.
 */
package app.ui;

import android.view.View;
import android.widget.TextView;

import com.galtator.android.R;

public final class CalendarFirstFilterClickListener implements View.OnClickListener {
  public final CalendarFragment calendarFragment;

  public CalendarFirstFilterClickListener(CalendarFragment calendarFragment) {
    this.calendarFragment = calendarFragment;
  }

  @Override
  public void onClick(View view) {
    CalendarFragment.setDayButtonsBackground(calendarFragment);

    CalendarFragment.colorCurrentDay(calendarFragment);

    calendarFragment.highlightDayButton(8);

    // getView is null before the view exists or after it is destroyed; dateKey then keeps its
    // previous value.
    if (calendarFragment.getView() != null) {
      TextView textView = calendarFragment.getView().findViewById(R.id.month_and_year_in_calender_for_good_habits);
      String[] monthAndYear = UiUtils.splitText(textView, " ");
      // Element 0 is read as the month name and element 1 as the year, so the header must hold at
      // least two space-separated parts.
      int monthIndex = calendarFragment.getMonthIndex(monthAndYear[0]);
      calendarFragment.dateKey = UiUtils.concatWithNumber(monthIndex, UiUtils.appendButtonText(calendarFragment.dayButton8, "_"), "_")
          .concat(monthAndYear[1]);
    }

    CalendarFragment.refreshDayButtons(calendarFragment);
    calendarFragment.refreshDayButtons();
  }
}
