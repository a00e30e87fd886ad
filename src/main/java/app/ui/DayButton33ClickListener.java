/*
 * Handles a tap on day button 33. It resets the day backgrounds, recolours today and highlights
 * this button. It then rebuilds the fragment's dateKey from the month-and-year label and this
 * button's text, and refreshes the day buttons.
 */
package app.ui;

import android.view.View;
import android.widget.TextView;

import com.galtator.android.R;

/**
 * Highlights day button 33 of the shown month and stores that day in dateKey.
 */
public final class DayButton33ClickListener implements View.OnClickListener {
    public final CalendarFragment calendarFragment;

    public DayButton33ClickListener(CalendarFragment calendarFragment) {
        this.calendarFragment = calendarFragment;
    }

    @Override
    public void onClick(View v) {
        // The reset and today's colour come first, so highlighting day 33 is the last colour
        // change.
        CalendarFragment.setDayButtonsBackground(calendarFragment);
        CalendarFragment.colorCurrentDay(calendarFragment);

        calendarFragment.highlightDayButton(33);
        // With no view, dateKey keeps its old value, but both refreshes still run.
        if (calendarFragment.getView() != null) {
            TextView dateLabel = calendarFragment.getView().findViewById(R.id.month_and_year_in_calender_for_good_habits);
            String[] parts = UiUtils.splitText(dateLabel, " ");
            // The label's first word goes to getMonthIndex, and its second word is appended after
            // the day.
            int month = calendarFragment.getMonthIndex(parts[0]);
            calendarFragment.dateKey = UiUtils.concatWithNumber(month,
                    UiUtils.appendButtonText(calendarFragment.dayButton33, "_"), "_") + parts[1];
        }

        CalendarFragment.refreshDayButtons(calendarFragment);
        calendarFragment.refreshDayButtons();
    }
}
