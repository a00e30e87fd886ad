/*
 * Selects day button 8 of the habit calendar. It resets all day backgrounds, reapplies the day
 * color and styles button 8. If the fragment still has a view, it rebuilds dateKey from the month
 * index, button 8's text and the year word of the month/year label. Day states and mood selection
 * are then refreshed.
 */
package app.ui;

import android.view.View;
import android.widget.TextView;

import com.galtator.android.R;

public final class MonthNavigateClickListener implements View.OnClickListener {
    private final HabitCalendarFragment habitFragment;

    public MonthNavigateClickListener(HabitCalendarFragment habitFragment) {
        this.habitFragment = habitFragment;
    }

    @Override
    public void onClick(View v) {
        HabitCalendarFragment.resetDayButtonBackgrounds(habitFragment);
        HabitCalendarFragment.applyDayColor(habitFragment);
        habitFragment.styleDayButtonAsFavorite(8);

        // Without a view, dateKey keeps its old value, yet the updates below still run with it.
        if (habitFragment.getView() != null) {
            TextView monthYearText =
                    habitFragment.getView().findViewById(R.id.month_and_year_in_calender_for_good_habits);

            String[] fullDateParts = UiUtils.splitText(monthYearText, " ");
            // The label must read "<month name> <year>", since the first word is mapped to an
            // index and the second is appended as the year.
            int monthIndex = habitFragment.monthIndex(fullDateParts[0]);

            habitFragment.dateKey =
                    UiUtils.concatWithNumber(
                            monthIndex,
                            UiUtils.appendButtonText(habitFragment.dayButton8, "_"),
                            "_"
                    ).concat(fullDateParts[1]);
        }

        HabitCalendarFragment.updateDayStates(habitFragment);
        habitFragment.selectMoodFromShade();
    }
}
