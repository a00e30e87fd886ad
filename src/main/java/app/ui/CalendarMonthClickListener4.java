/*
 * Click handler for day button 21 of the calendar. It resets every day button's background,
 * recolours the current day, highlights button 21 and rebuilds the fragment's dateKey from the
 * month-and-year header. It then refreshes the day buttons. The header text is expected to be
 * "<month name> <year>", split on a single space.
 */
package app.ui;

import android.view.View;
import android.widget.TextView;

import com.galtator.android.R;

public final class CalendarMonthClickListener4 implements View.OnClickListener {
    public final CalendarFragment calendarFragment;

    public CalendarMonthClickListener4(CalendarFragment calendarFragment) { this.calendarFragment = calendarFragment; }
    @Override public void onClick(View view) { CalendarFragment.setDayButtonsBackground(calendarFragment);
        CalendarFragment.colorCurrentDay(calendarFragment);
        calendarFragment.highlightDayButton(21);
        // If the fragment has no view, dateKey keeps its previous value, but the refresh calls
        // below still run.
        if (calendarFragment.getView() != null) {
            TextView t =
                            calendarFragment.getView().findViewById(
                                    R.id.month_and_year_in_calender_for_good_habits);
            // Token 0 is the month name, which getMonthIndex maps to a number. Token 1 is the
            // year, appended as the last part of the key.
            final String[] monthName = UiUtils.splitText(t, " ");
            int monthIndex = calendarFragment.getMonthIndex(monthName[0]);
            // Key built from the selected day, the month index and the shown year
            calendarFragment.dateKey =
                            UiUtils.concatWithNumber(
                                            monthIndex, UiUtils.appendButtonText(calendarFragment.dayButton21, "_"), "_")
                                    .concat(monthName[1]);
        }
        // The refresh runs after dateKey is updated, so it works with the newly selected day.
        CalendarFragment.refreshDayButtons(calendarFragment);
        calendarFragment.refreshDayButtons();
    }
}
