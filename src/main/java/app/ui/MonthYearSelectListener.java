/*
 * Resets and recolors the habit calendar's day buttons, styles day 21 as a favorite, rebuilds
 * dateKey from the month-year label and dayButton21, then updates day states and the mood
 * selection.
 */
package app.ui;

import android.view.View;
import android.widget.TextView;

import com.galtator.android.R;

public final class MonthYearSelectListener implements View.OnClickListener {
    public final HabitCalendarFragment owner;

    public MonthYearSelectListener(HabitCalendarFragment owner) {
        this.owner = owner;
    }

    @Override
    public final void onClick(View view) {
        HabitCalendarFragment.resetDayButtonBackgrounds(owner);
        HabitCalendarFragment.applyDayColor(owner);
        owner.styleDayButtonAsFavorite(21);
        // When getView() is null, dateKey is left unchanged, but the day states are still refreshed.
        if (owner.getView() != null) {
            TextView monthYearText = owner.getView().findViewById(R.id.month_and_year_in_calender_for_good_habits);
            // The label needs two space-separated words, because parts[0] must be a month name
            // that monthIndex understands and parts[1] is appended as the end of dateKey.
            String[] parts = UiUtils.splitText(monthYearText, " ");
            int monthIndex = owner.monthIndex(parts[0]);
            owner.dateKey = UiUtils.concatWithNumber(monthIndex,
                    UiUtils.appendButtonText(owner.dayButton21, "_"), "_").concat(parts[1]);
        }
        HabitCalendarFragment.updateDayStates(owner);
        owner.selectMoodFromShade();
    }
}
