/*
 * Handles a click on day button 18 of the calendar. It resets and recolors the day buttons,
 * highlights button 18, rebuilds the fragment's dateKey from the month-and-year label and that
 * button's text, then refreshes the day buttons through both the static and the instance refresh
 * calls.
 */
package app.ui;

import android.view.View;
import android.widget.TextView;

import com.galtator.android.R;

public final class CalendarMonthClickListener3 implements View.OnClickListener {
    public final CalendarFragment fragment;

    public CalendarMonthClickListener3(CalendarFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View v) {
        CalendarFragment.setDayButtonsBackground(fragment);
        CalendarFragment.colorCurrentDay(fragment);
        fragment.highlightDayButton(18);
        View root = fragment.getView();
        // Without a root view, dateKey keeps its previous value, but both refresh calls still run.
        if (root != null) {
            String[] monthAndYear = UiUtils.splitText(
                    (TextView) root.findViewById(R.id.month_and_year_in_calender_for_good_habits), " ");
            int month = fragment.getMonthIndex(monthAndYear[0]);
            // The key joins the month index from getMonthIndex, the button text and the year,
            // which is the second space-separated token and is appended last.
            fragment.dateKey = UiUtils.concatWithNumber(month,
                    UiUtils.appendButtonText(fragment.dayButton18, "_"), "_").concat(monthAndYear[1]);
        }
        CalendarFragment.refreshDayButtons(fragment);
        fragment.refreshDayButtons();
    }
}
