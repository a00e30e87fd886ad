/*
 * Selects day button 36 of the calendar. It resets day backgrounds, colors the current day and
 * highlights button 36, rebuilds dateKey from the month label and that button's text, then
 * refreshes the day buttons through both refresh methods.
 */
package app.ui;

import android.view.View;
import android.widget.TextView;

import com.galtator.android.R;

public final class CalendarNextYearClickListener implements View.OnClickListener {
    public final CalendarFragment fragment;

    public CalendarNextYearClickListener(CalendarFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View v) {
        CalendarFragment.setDayButtonsBackground(fragment);
        CalendarFragment.colorCurrentDay(fragment);
        fragment.highlightDayButton(36);
        View rootView = fragment.getView();
        if (rootView != null) {
            TextView monthField = rootView.findViewById(R.id.month_and_year_in_calender_for_good_habits);
            String[] parts = UiUtils.splitText(monthField, " ");
            int monthIndex = fragment.getMonthIndex(parts[0]);
            fragment.dateKey = UiUtils.concatWithNumber(monthIndex, UiUtils.appendButtonText(fragment.dayButton36, "_"), "_") + parts[1];
        }
        // Both refreshes run after dateKey is set, and they still run when the view is gone and
        // dateKey kept its old value.
        CalendarFragment.refreshDayButtons(fragment);
        fragment.refreshDayButtons();
    }
}
