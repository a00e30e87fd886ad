/*
 * Selects day button 29 of the habit calendar. It resets all day backgrounds, applies the day
 * color and styles button 29, stores a new dateKey built from the month label and that button's
 * text, then refreshes day states and mood.
 */
package app.ui;

import android.view.View;
import android.widget.TextView;

import com.galtator.android.R;

public final class CalendarMonthJumpClickListener implements View.OnClickListener {
    public final HabitCalendarFragment fragment;

    public CalendarMonthJumpClickListener(HabitCalendarFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View v) {
        HabitCalendarFragment.resetDayButtonBackgrounds(fragment);
        HabitCalendarFragment.applyDayColor(fragment);
        fragment.styleDayButtonAsFavorite(29);
        View rootView = fragment.getView();
        // With no view the dateKey keeps its old value, but updateDayStates and
        // selectMoodFromShade below still run.
        if (rootView != null) {
            TextView monthField = rootView.findViewById(R.id.month_and_year_in_calender_for_good_habits);
            String[] parts = UiUtils.splitText(monthField, " ");
            int monthIndex = fragment.monthIndex(parts[0]);
            fragment.dateKey = UiUtils.concatWithNumber(monthIndex, UiUtils.appendButtonText(fragment.dayButton29, "_"), "_") + parts[1];
        }
        HabitCalendarFragment.updateDayStates(fragment);
        fragment.selectMoodFromShade();
    }
}
