/*
 * Handles a click on day button 36 of the habit calendar. It resets backgrounds, reapplies the day
 * color and styles button 36 as favorite, rebuilds dateKey from the month-and-year label and
 * dayButton36's text, then updates day states and selects the mood from the shade.
 */
package app.ui;

import android.view.View;
import android.widget.TextView;

import com.galtator.android.R;

public final class ThreeYearClickListener implements View.OnClickListener {
    public final HabitCalendarFragment fragment;

    public ThreeYearClickListener(HabitCalendarFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View v) {
        HabitCalendarFragment.resetDayButtonBackgrounds(fragment);
        HabitCalendarFragment.applyDayColor(fragment);
        fragment.styleDayButtonAsFavorite(36);
        // If the root view is gone, dateKey is not rebuilt, but day states and mood are still
        // updated.
        View root = fragment.getView();
        if (root != null) {
            String[] monthAndYear = UiUtils.splitText(
                    (TextView) root.findViewById(R.id.month_and_year_in_calender_for_good_habits), " ");
            // The label's first space-separated token goes through monthIndex. The second token,
            // the year, is concatenated after the month number and the button text.
            int month = fragment.monthIndex(monthAndYear[0]);
            fragment.dateKey = UiUtils.concatWithNumber(month,
                    UiUtils.appendButtonText(fragment.dayButton36, "_"), "_").concat(monthAndYear[1]);
        }
        HabitCalendarFragment.updateDayStates(fragment);
        fragment.selectMoodFromShade();
    }
}
