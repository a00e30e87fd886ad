/*
 * Moves the habit calendar's month label back one month and redraws the calendar for it. The label
 * is read as "<month name> <year>". Index 0 wraps to month 11 of the year before, and any other
 * month goes to index - 1 in the same year. Both branches then run the same redraw sequence, so a
 * change to it has to be made in both.
 */
package app.ui;

import android.view.View;
import android.widget.TextView;

public final class PreviousMonthClickListener3 implements View.OnClickListener {
    public final HabitCalendarFragment fragment;
    public final TextView monthText;

    public PreviousMonthClickListener3(HabitCalendarFragment fragment, TextView monthText) {
        this.fragment = fragment;
        this.monthText = monthText;
    }

    @Override
    public final void onClick(View v) {
        String[] parts = UiUtils.splitText(monthText, " ");
        // monthIndex and getMonthName share one 0-based scale, as index 0 here maps to
        // getMonthName(11) of the previous year.
        if (fragment.monthIndex(parts[0]) == 0) {
            String prevMonth = fragment.getMonthName(11);
            // Only this branch parses the year, so a non-numeric year fails only when stepping
            // back from index 0.
            int year = Integer.parseInt(parts[1]) - 1;
            monthText.setText(prevMonth.concat(" ").concat(String.valueOf(year)));
            HabitCalendarFragment.clearDayLabels(fragment);
            fragment.applyFirstDayOfWeek();
            HabitCalendarFragment.styleAllDayButtons(fragment);
            HabitCalendarFragment.showAllDayButtons(fragment);
            fragment.hideEmptyButtons();
            fragment.highlightSavedDay();
            // updateDayStates is called twice here in its static form and once more below as an
            // instance method.
            HabitCalendarFragment.updateDayStates(fragment);
            fragment.updateHabitMoodLayout(0);
            fragment.applyDayColors();
            HabitCalendarFragment.updateDayStates(fragment);
            fragment.selectMoodFromShade();
            HabitCalendarFragment.clearStateIndicators(fragment);
            fragment.updateDayStates();
            fragment.hideCalendarDays();
            fragment.updateMiddleCalendar();
            fragment.applyDayBackgrounds();
            fragment.applyMiddleColors();
        } else {
            int index = fragment.monthIndex(parts[0]);
            String prevMonth = fragment.getMonthName(index - 1);
            String year = parts[1];
            monthText.setText(prevMonth.concat(" ").concat(year));
            HabitCalendarFragment.clearDayLabels(fragment);
            fragment.applyFirstDayOfWeek();
            HabitCalendarFragment.styleAllDayButtons(fragment);
            HabitCalendarFragment.showAllDayButtons(fragment);
            fragment.hideEmptyButtons();
            fragment.highlightSavedDay();
            HabitCalendarFragment.updateDayStates(fragment);
            fragment.updateHabitMoodLayout(0);
            fragment.applyDayColors();
            HabitCalendarFragment.updateDayStates(fragment);
            fragment.selectMoodFromShade();
            HabitCalendarFragment.clearStateIndicators(fragment);
            fragment.updateDayStates();
            fragment.hideCalendarDays();
            fragment.updateMiddleCalendar();
            fragment.applyDayBackgrounds();
            fragment.applyMiddleColors();
        }
    }
}
