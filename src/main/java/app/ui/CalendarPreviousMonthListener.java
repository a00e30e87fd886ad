/*
 * Follows the next-month listener's click flow but marks day button 14 and takes the day part of
 * dateKey from that button's text; the reset, color and favorite steps run before the key is
 * rebuilt, and the refreshes after it.
 */
package app.ui;

import android.view.View;
import android.widget.TextView;

import com.galtator.android.R;

/**
 * OnClickListener for the calendar that updates the selected date key.
 */
public final class CalendarPreviousMonthListener implements View.OnClickListener {

    public final HabitCalendarFragment fragment;

    public CalendarPreviousMonthListener(HabitCalendarFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View v) {
        HabitCalendarFragment.resetDayButtonBackgrounds(fragment);
        HabitCalendarFragment.applyDayColor(fragment);
        fragment.styleDayButtonAsFavorite(14);

        if (fragment.getView() != null) {
            // Expects a month token and a year token separated by a space; split_month[1] becomes
            // the key's tail.
            String[] split_month = UiUtils.splitText((TextView) fragment.getView().findViewById(R.id.month_and_year_in_calender_for_good_habits), " ");

            int index_of_previous_month = fragment.monthIndex(split_month[0]);

            fragment.dateKey = UiUtils.concatWithNumber(index_of_previous_month, UiUtils.appendButtonText(fragment.dayButton14, "_"), "_").concat(split_month[1]);
        }

        HabitCalendarFragment.updateDayStates(fragment);
        fragment.selectMoodFromShade();
    }
}
