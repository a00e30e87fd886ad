/*
 * Handles a click on one calendar day: it resets every day-button background, recolors the current
 * day, highlights button 14, rebuilds host.dateKey from the month/year header and dayButton14,
 * then refreshes the day buttons through both the static and the instance method.
 */
package app.ui;

import android.view.View;
import android.widget.TextView;

import com.galtator.android.R;

public final class HabitCalendarFirstJumpListener implements View.OnClickListener {
    public final CalendarFragment host;
    public HabitCalendarFirstJumpListener(CalendarFragment host) {
        this.host = host;
    }

    @Override
    public final void onClick(View v){
        // The reset runs first so the current-day color and the highlight are drawn over plain
        // backgrounds.
        CalendarFragment.setDayButtonsBackground(host);
        CalendarFragment.colorCurrentDay(host);
        host.highlightDayButton(14);
        if(host.getView() != null) {
            TextView monthAndYear = host.getView().findViewById(R.id.month_and_year_in_calender_for_good_habits);
            String[] monthYear = UiUtils.splitText(monthAndYear, " ");
            int monthNumber = host.getMonthIndex(monthYear[0]);
            // dateKey joins the month index, the text of dayButton14 and the year with "_". If getView()
            // is null, the old key stays.
            host.dateKey = UiUtils.concatWithNumber(monthNumber,
                    UiUtils.appendButtonText(host.dayButton14, "_"), "_").concat(monthYear[1]);
        }
        CalendarFragment.refreshDayButtons(host);
        host.refreshDayButtons();
    }
}
