/*
 * Selects day button 32 of the habit calendar. It resets the day backgrounds, reapplies the day
 * color and styles button 32. If the fragment still has a view, dateKey is rebuilt from the month
 * index, button 32's text and the year taken from the month/year label. Day states and mood
 * selection are refreshed afterwards.
 */
package app.ui;

import android.view.View;
import android.widget.TextView;

import com.galtator.android.R;

public final class MonthValueClickListener implements View.OnClickListener {
    private final HabitCalendarFragment habitFragment;

    public MonthValueClickListener(HabitCalendarFragment habitFragment) {
        this.habitFragment = habitFragment;
    }

    @Override
    public void onClick(View v) {
        HabitCalendarFragment.resetDayButtonBackgrounds(habitFragment);
        HabitCalendarFragment.applyDayColor(habitFragment);
        habitFragment.styleDayButtonAsFavorite(32);

        // A detached fragment leaves dateKey unchanged, but the day states and mood are still
        // refreshed.
        if (habitFragment.getView() != null) {
            TextView monthYearText = habitFragment.getView().findViewById(R.id.month_and_year_in_calender_for_good_habits);
            String[] fullDateParts = UiUtils.splitText(monthYearText, " ");
            int monthIndex = habitFragment.monthIndex(fullDateParts[0]);

            habitFragment.dateKey = UiUtils.concatWithNumber(
                    monthIndex,
                    UiUtils.appendButtonText(habitFragment.dayButton32, "_"),
                    "_"
            ) + fullDateParts[1];
        }

        HabitCalendarFragment.updateDayStates(habitFragment);
        habitFragment.selectMoodFromShade();
    }
}
