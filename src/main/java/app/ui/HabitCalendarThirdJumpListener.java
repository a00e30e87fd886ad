/*
 * Handles a click on one calendar day: it clears the day-button backgrounds, recolors the current
 * day, highlights button 3, rebuilds host.dateKey from the header and dayButton3, then calls both
 * the static and the instance refresh.
 */
package app.ui;

import android.view.View;
import android.widget.TextView;

import com.galtator.android.R;

public final class HabitCalendarThirdJumpListener implements View.OnClickListener {
    public final CalendarFragment host;
    public HabitCalendarThirdJumpListener(CalendarFragment host) {
        this.host = host;
    }

    @Override
    public final void onClick(View v){
        // Backgrounds are reset before recoloring and highlighting so only this cell stays marked.
        CalendarFragment.setDayButtonsBackground(host);
        CalendarFragment.colorCurrentDay(host);
        host.highlightDayButton(3);
        if(host.getView() != null) {
            TextView monthAndYear = host.getView().findViewById(R.id.month_and_year_in_calender_for_good_habits);
            String[] rawDate = UiUtils.splitText(monthAndYear, " ");
            // The header is split on " "; the first part is the month name given to getMonthIndex,
            // the second the year.
            int monthNumber = host.getMonthIndex(rawDate[0]);
            // dateKey is month index, "_", dayButton3's text, "_", then year. If getView() is null, the
            // previous key is kept.
            host.dateKey = UiUtils.concatWithNumber(monthNumber,
                    UiUtils.appendButtonText(host.dayButton3, "_"), "_").concat(rawDate[1]);
        }
        CalendarFragment.refreshDayButtons(host);
        host.refreshDayButtons();
    }
}
