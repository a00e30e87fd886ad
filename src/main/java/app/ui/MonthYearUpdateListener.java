/*
 * Handles a tap on day button 6 of CalendarFragment. It resets and colors the day buttons,
 * highlights button 6, and rebuilds dateKey from the header's month, that button's text and the
 * year. It then calls both the static and the instance refreshDayButtons.
 */
package app.ui;

import android.view.View;

import com.galtator.android.R;

public final class MonthYearUpdateListener implements View.OnClickListener {
    public final CalendarFragment fragment;

    public MonthYearUpdateListener(CalendarFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        CalendarFragment.setDayButtonsBackground(fragment);
        CalendarFragment.colorCurrentDay(fragment);
        fragment.highlightDayButton(6);
        // Without a view, dateKey stays as it was, but both refresh calls below still run.
        if (fragment.getView() != null) {
            String[] monthAndYear = UiUtils.splitText(
                    fragment.getView().findViewById(R.id.month_and_year_in_calender_for_good_habits),
                    " "
            );
            // Element 0 of the space-split header must be a month name; element 1 becomes the
            // trailing year.
            int selectedMonthNumber = fragment.getMonthIndex(monthAndYear[0]);
            fragment.dateKey = UiUtils.concatWithNumber(
                    selectedMonthNumber,
                    UiUtils.appendButtonText(fragment.dayButton6, "_"),
                    "_"
            ) + monthAndYear[1];
        }
        CalendarFragment.refreshDayButtons(fragment);
        fragment.refreshDayButtons();
    }
}
