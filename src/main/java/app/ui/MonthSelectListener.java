/*
 * Selects day 26 in the calendar. It resets day-button backgrounds, recolours the current day,
 * highlights day 26, rebuilds dateKey from the shown month and year, and then refreshes the day
 * buttons.
 */
package app.ui;

import android.view.View;
import android.widget.TextView;

import com.galtator.android.R;

public final class MonthSelectListener implements View.OnClickListener{

    public final CalendarFragment calendarScreen;

    @Override
    public final void onClick(View it) {
        CalendarFragment.setDayButtonsBackground(this.calendarScreen);
        CalendarFragment.colorCurrentDay(this.calendarScreen);

        this.calendarScreen.highlightDayButton(26);

        View dialogView = this.calendarScreen.getView();
        // getView is null when no view exists; in that case dateKey stays unchanged, but the
        // buttons are still refreshed.
        if (dialogView != null) {
            TextView monthText = dialogView.findViewById(R.id.month_and_year_in_calender_for_good_habits);
            // The header must read month name, a space, then year: parts[0] gives the month index
            // and parts[1] ends the key.
            String[] parts = UiUtils.splitText(monthText, " ");
            String monthName = parts[0];
            // Key is built from the month index, the day button text and the year
            this.calendarScreen.dateKey = UiUtils.concatWithNumber(calendarScreen.getMonthIndex(monthName), UiUtils.appendButtonText(calendarScreen.dayButton26, "_"), "_").concat(parts[1]);
        }
        CalendarFragment.refreshDayButtons(this.calendarScreen);
        this.calendarScreen.refreshDayButtons();
    }

    public MonthSelectListener(CalendarFragment calendarScreen) {
        this.calendarScreen = calendarScreen;
    }
}
