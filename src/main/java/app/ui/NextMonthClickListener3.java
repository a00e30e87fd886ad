/*
 * Selects day button 15 in the good-habits calendar. It resets the day button backgrounds, colors
 * the current day and highlights button 15. If the view exists, it rebuilds dateKey from the month
 * index, button 15's text and the label's year word. Both refreshDayButtons routines then run.
 */
package app.ui;

import android.view.View;
import android.widget.TextView;

import com.galtator.android.R;

public final class NextMonthClickListener3 implements View.OnClickListener {
    private final CalendarFragment calendarFragment;

    public NextMonthClickListener3(CalendarFragment calendarFragment) {
        this.calendarFragment = calendarFragment;
    }

    @Override
    public void onClick(View v) {
        CalendarFragment.setDayButtonsBackground(calendarFragment);
        CalendarFragment.colorCurrentDay(calendarFragment);
        calendarFragment.highlightDayButton(15);

        if (calendarFragment.getView() != null) {
            TextView monthAndYearView = calendarFragment.getView().findViewById(R.id.month_and_year_in_calender_for_good_habits);
            String[] parts = UiUtils.splitText(monthAndYearView, " ");
            int monthIndex = calendarFragment.getMonthIndex(parts[0]);

            // For example, a label of "<month> <year>" splits into two parts; part 0 is turned
            // into the index and part 1 is appended after the final "_".
            calendarFragment.dateKey = UiUtils.concatWithNumber(
                    monthIndex,
                    UiUtils.appendButtonText(calendarFragment.dayButton15, "_"),
                    "_"
            ) + parts[1];
        }

        // The static and instance refreshDayButtons run in this order, after dateKey is set, so
        // both see the new key.
        CalendarFragment.refreshDayButtons(calendarFragment);
        calendarFragment.refreshDayButtons();
    }
}
