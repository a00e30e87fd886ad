/*
 * Handles a click on day button 7 of the habit calendar. It resets the button backgrounds,
 * reapplies the day color and styles button 7 as favorite, rebuilds the fragment's dateKey from
 * the month-and-year label and that button's text, then updates day states and selects a mood from
 * the shade.
 */
package app.ui;

import android.view.View;
import android.widget.TextView;

import com.galtator.android.R;

public final class OneWeekClickListener implements View.OnClickListener {
    public final HabitCalendarFragment fragment;

    public OneWeekClickListener(HabitCalendarFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View v) {
        HabitCalendarFragment.resetDayButtonBackgrounds(fragment);
        HabitCalendarFragment.applyDayColor(fragment);
        fragment.styleDayButtonAsFavorite(7);
        View root = fragment.getView();
        // With no root view, dateKey is left unchanged while the day states and mood are still
        // updated.
        if (root != null) {
            String[] monthAndYear = UiUtils.splitText(
                    (TextView) root.findViewById(R.id.month_and_year_in_calender_for_good_habits), " ");
            // monthIndex maps the first space-separated token of the label to the number used in
            // the key.
            int month = fragment.monthIndex(monthAndYear[0]);
            fragment.dateKey = UiUtils.concatWithNumber(month,
                    UiUtils.appendButtonText(fragment.dayButton7, "_"), "_").concat(monthAndYear[1]);
        }
        HabitCalendarFragment.updateDayStates(fragment);
        fragment.selectMoodFromShade();
    }
}
