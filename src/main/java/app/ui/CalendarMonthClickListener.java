/*
 * Resets and recolors the calendar day buttons, highlights day 27, rebuilds the fragment's dateKey
 * from the month-year label and dayButton27's text, then refreshes the day buttons.
 */
package app.ui;

import android.view.View;
import android.widget.TextView;

import com.galtator.android.R;

public final class CalendarMonthClickListener implements View.OnClickListener {
    public final CalendarFragment owner;

    public CalendarMonthClickListener(CalendarFragment owner) {
        this.owner = owner;
    }

    @Override
    public final void onClick(View view) {
        CalendarFragment.setDayButtonsBackground(owner);
        CalendarFragment.colorCurrentDay(owner);
        owner.highlightDayButton(27);
        // If getView() is null, dateKey keeps its previous value, but the refresh calls below still run.
        if (owner.getView() != null) {
            TextView monthYearText = owner.getView().findViewById(R.id.month_and_year_in_calender_for_good_habits);
            // The label must hold at least two space-separated words, a month name that
            // getMonthIndex accepts followed by the year part, because parts[0] and parts[1] are
            // both read.
            String[] parts = UiUtils.splitText(monthYearText, " ");
            int monthIndex = owner.getMonthIndex(parts[0]);
            // dateKey is built from the month index and dayButton27's text joined with
            // underscores, with parts[1] appended last.
            owner.dateKey = UiUtils.concatWithNumber(monthIndex,
                    UiUtils.appendButtonText(owner.dayButton27, "_"), "_").concat(parts[1]);
        }
        CalendarFragment.refreshDayButtons(owner);
        owner.refreshDayButtons();
    }
}
