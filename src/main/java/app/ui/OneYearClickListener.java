/*
 * Same click sequence as for the other habit calendar day buttons, for button 12: backgrounds are
 * reset, the day color applied, button 12 styled as favorite, dateKey rebuilt from the label and
 * dayButton12's text, then day states and mood are updated.
 */
package app.ui;

import android.view.View;
import android.widget.TextView;

import com.galtator.android.R;

public final class OneYearClickListener implements View.OnClickListener {
    public final HabitCalendarFragment fragment;

    public OneYearClickListener(HabitCalendarFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View v) {
        HabitCalendarFragment.resetDayButtonBackgrounds(fragment);
        HabitCalendarFragment.applyDayColor(fragment);
        fragment.styleDayButtonAsFavorite(12);
        View root = fragment.getView();
        if (root != null) {
            String[] monthAndYear = UiUtils.splitText(
                    (TextView) root.findViewById(R.id.month_and_year_in_calender_for_good_habits), " ");
            int month = fragment.monthIndex(monthAndYear[0]);
            // The key combines the month number, dayButton12's text and the year token, which is
            // concatenated last.
            fragment.dateKey = UiUtils.concatWithNumber(month,
                    UiUtils.appendButtonText(fragment.dayButton12, "_"), "_").concat(monthAndYear[1]);
        }
        // These calls run even when the view was null and dateKey was not rebuilt.
        HabitCalendarFragment.updateDayStates(fragment);
        fragment.selectMoodFromShade();
    }
}
