/*
 * Selects day button 4 of the good-habits calendar. It resets all day button backgrounds, colors
 * the current day and highlights button 4. If the view exists, dateKey is rebuilt from the month
 * index, button 4's text and the year word of the month/year label. It then runs both
 * refreshDayButtons routines.
 */
package app.ui;

import android.view.View;
import android.widget.TextView;

import com.galtator.android.R;

public final class PreviousMonthClickListener2 implements View.OnClickListener {
    private final CalendarFragment calendarFragment;

    public PreviousMonthClickListener2(CalendarFragment calendarFragment) {
        this.calendarFragment = calendarFragment;
    }

    @Override
    public void onClick(View v) {
        CalendarFragment.setDayButtonsBackground(calendarFragment);
        CalendarFragment.colorCurrentDay(calendarFragment);
        calendarFragment.highlightDayButton(4);

        // With no view, the key stays as before, but both refreshes still run.
        if (calendarFragment.getView() != null) {
            TextView monthYearTextView = calendarFragment.getView().findViewById(R.id.month_and_year_in_calender_for_good_habits);
            String[] parts = UiUtils.splitText(monthYearTextView, " ");
            int monthIndex = calendarFragment.getMonthIndex(parts[0]);

            // The month/year label must hold exactly a month name and a year separated by a space,
            // or the indexing into parts fails.
            calendarFragment.dateKey = UiUtils.concatWithNumber(
                    monthIndex,
                    UiUtils.appendButtonText(calendarFragment.dayButton4, "_"),
                    "_"
            ) + parts[1];
        }

        CalendarFragment.refreshDayButtons(calendarFragment);
        calendarFragment.refreshDayButtons();
    }
}
