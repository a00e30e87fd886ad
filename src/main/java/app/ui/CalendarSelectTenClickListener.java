/*
 * Click handler for the calendar's day 10 button. It resets all day-button backgrounds, recolors
 * the current day, highlights button 10, rebuilds dateKey from the month label and that button's
 * text when the view exists, then runs both the static and the instance refreshDayButtons.
 */
package app.ui;

import android.view.View;
import android.widget.TextView;

import com.galtator.android.R;

public final class CalendarSelectTenClickListener implements View.OnClickListener {
    public final CalendarFragment calendarFragment;

    public CalendarSelectTenClickListener(CalendarFragment calendarFragment) {
        this.calendarFragment = calendarFragment;
    }

    @Override
    public void onClick(View v) {
        CalendarFragment.setDayButtonsBackground(calendarFragment);
        CalendarFragment.colorCurrentDay(calendarFragment);

        calendarFragment.highlightDayButton(10);
        // When getView() is null, selectedDate is left unchanged, but the buttons are still refreshed.
        if (calendarFragment.getView() != null) {
            TextView dateLabel = calendarFragment.getView().findViewById(R.id.month_and_year_in_calender_for_good_habits);
            // The label is split on spaces; parts[0] is the month name turned into an index, and
            // parts[1] is appended unchanged at the end of the key.
            String[] parts = UiUtils.splitText(dateLabel, " ");
            int month = calendarFragment.getMonthIndex(parts[0]);
            calendarFragment.dateKey = UiUtils.concatWithNumber(month,
                    UiUtils.appendButtonText(calendarFragment.dayButton10, "_"), "_") + parts[1];
        }

        CalendarFragment.refreshDayButtons(calendarFragment);
        calendarFragment.refreshDayButtons();
    }
}
