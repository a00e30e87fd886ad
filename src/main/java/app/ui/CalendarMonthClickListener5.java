/*
 * Selects day button 24 in the calendar: it resets day backgrounds, recolours today, highlights
 * that button, stores a new dateKey when the fragment has a view, then refreshes the day buttons.
 */
package app.ui;

import android.view.View;
import android.widget.TextView;

import com.galtator.android.R;

public final class CalendarMonthClickListener5 implements View.OnClickListener {
    public final CalendarFragment fragment;

    public CalendarMonthClickListener5(CalendarFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View v) {
        CalendarFragment.setDayButtonsBackground(fragment);
        CalendarFragment.colorCurrentDay(fragment);
        fragment.highlightDayButton(24);
        View view = fragment.getView();
        if (view != null) {
            TextView m = (TextView) view.findViewById(R.id.month_and_year_in_calender_for_good_habits);
            // The month label must read "<month name> <year>" with one space, since parts[0] gives
            // the month index and parts[1] the year appended to the key.
            String[] parts = UiUtils.splitText(m, " ");
            int i = fragment.getMonthIndex(parts[0]);
            fragment.dateKey = UiUtils.concatWithNumber(i, UiUtils.appendButtonText(fragment.dayButton24, "_"), "_").concat(parts[1]);
        }
        CalendarFragment.refreshDayButtons(fragment);
        fragment.refreshDayButtons();
    }
}
