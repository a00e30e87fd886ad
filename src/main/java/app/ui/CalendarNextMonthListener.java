/*
 * On a tap, restyles the habit calendar's day buttons, marks day button 1 through
 * styleDayButtonAsFavorite, rebuilds the fragment's dateKey from the month-and-year label, then
 * refreshes day states and the mood selection, in that order.
 */
package app.ui;

import android.view.View;
import android.widget.TextView;

import com.galtator.android.R;

/**
 * OnClickListener for the calendar that updates the selected date key.
 */
public final class CalendarNextMonthListener implements View.OnClickListener {

    public final HabitCalendarFragment fragment;

    public CalendarNextMonthListener(HabitCalendarFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View v) {
        HabitCalendarFragment.resetDayButtonBackgrounds(fragment);
        HabitCalendarFragment.applyDayColor(fragment);
        fragment.styleDayButtonAsFavorite(1);

        // The key is left unchanged when the fragment has no view, but the styling steps above and
        // the refresh calls below still run.
        if (fragment.getView() != null) {
            String[] split_month = UiUtils.splitText((TextView) fragment.getView().findViewById(R.id.month_and_year_in_calender_for_good_habits), " ");

            int index_of_next_month = fragment.monthIndex(split_month[0]);
            fragment.dateKey = UiUtils.concatWithNumber(index_of_next_month, UiUtils.appendButtonText(fragment.dayButton1, "_"), "_").concat(split_month[1]);
        }

        HabitCalendarFragment.updateDayStates(fragment);
        fragment.selectMoodFromShade();
    }
}
