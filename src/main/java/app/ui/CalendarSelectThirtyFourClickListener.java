package app.ui;

import android.view.View;
import android.widget.TextView;

import com.galtator.android.R;

/**
 * Highlights day button 34 of the shown grid and stores that day in selectedDate.
 */
public final class CalendarSelectThirtyFourClickListener implements View.OnClickListener {
    public final HabitCalendarFragment2 calendarFragment;

    public CalendarSelectThirtyFourClickListener(HabitCalendarFragment2 calendarFragment) {
        this.calendarFragment = calendarFragment;
    }

    @Override
    public void onClick(View v) {
        // The reset and current-day coloring run first, so the highlight below is applied last.
        HabitCalendarFragment2.setDayButtonsBackground(calendarFragment);
        HabitCalendarFragment2.colorCurrentDay(calendarFragment);

        calendarFragment.highlightDayButton(34);
        // When O is null, selectedDate is left unchanged, but the buttons are still refreshed.
        if (calendarFragment.O != null) {
            TextView dateLabel = calendarFragment.O.findViewById(R.id.month_and_year_in_calender_for_good_habits);
            String[] parts = UiUtils.splitText(dateLabel, " ");
            int month = calendarFragment.getMonthIndex(parts[0]);
            // Combines the month index, dayButton34's text and the year with underscores.
            calendarFragment.selectedDate = UiUtils.concatWithNumber(month,
                    UiUtils.appendButtonText(calendarFragment.dayButton34, "_"), "_") + parts[1];
        }

        HabitCalendarFragment2.refreshDayButtons(calendarFragment);
        calendarFragment.refreshCalendar();
    }
}
