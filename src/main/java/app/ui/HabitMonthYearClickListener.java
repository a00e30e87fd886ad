/*
 * On a tap of the month-and-year label, resets the day-button backgrounds, applies the day color
 * and calls styleDayButtonAsFavorite(23). It then rebuilds the fragment's dateKey from the label,
 * refreshes the day states and selects a mood from the shade.
 */
package app.ui;

import android.view.View;
import android.widget.TextView;

import com.galtator.android.R;

public final class HabitMonthYearClickListener implements View.OnClickListener {
    public final HabitCalendarFragment fragment;

    public HabitMonthYearClickListener(HabitCalendarFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View v) {
        HabitCalendarFragment.resetDayButtonBackgrounds(this.fragment);
        HabitCalendarFragment.applyDayColor(this.fragment);
        this.fragment.styleDayButtonAsFavorite(23);

        View calendarView = this.fragment.getView();
        if (calendarView != null) {
            // The label must read "Month Year" with a space between them. With no space,
            // date_array has a single element and date_array[1] throws.
            final String[] date_array = UiUtils.splitText((TextView) calendarView.findViewById(R.id.month_and_year_in_calender_for_good_habits), " ");

            final String month_name = date_array[0];

            // For example, button text "23", month index 4 and year "2021" give the key
            // "23_4_2021".
            final int month_index = fragment.monthIndex(month_name);
            // dateKey joins dayButton23, the month index and the year text with underscores. It is
            // set before refreshDayStates reads it.
            this.fragment.dateKey = UiUtils.concatWithNumber(month_index, UiUtils.appendButtonText(this.fragment.dayButton23, "_"), "_").concat(date_array[1]);
        }
        // This still runs when getView() is null, in which case dateKey keeps its earlier value.
        HabitCalendarFragment.updateDayStates(fragment);

        fragment.selectMoodFromShade();
    }
}
