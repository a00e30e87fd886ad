/*
 * Records a mood for the day held in fragment.dateKey, then redraws the habit calendar and its
 * mood charts. The date comes from the first part of dateKey plus the month and year in the label.
 * The mood is 0 when the panel is visible and 4 when it is not.
 */
package app.ui;

import android.view.View;
import android.widget.TextView;

import java.util.Calendar;

public final class DatePickConfirmListener2 implements View.OnClickListener {
    public final HabitCalendarFragment fragment;
    public final TextView monthText;
    public final View panel;

    public DatePickConfirmListener2(HabitCalendarFragment fragment, TextView monthText, View panel) {
        this.fragment = fragment;
        this.monthText = monthText;
        this.panel = panel;
    }

    @Override
    public final void onClick(View v) {
        String[] day = fragment.dateKey.split("_");
        String[] parts = UiUtils.splitText(monthText, " ");
        // dateKey must begin with a day number followed by "_".
        int dayVal = Integer.parseInt(day[0]);
        int month = fragment.monthIndex(parts[0]);
        int year = Integer.parseInt(parts[1]);
        Calendar calendar = Calendar.getInstance();
        // The month index goes straight into Calendar.set, whose months count from 0. The other
        // fields, such as the time of day, keep the current values from getInstance.
        calendar.set(year, month, dayVal);
        if (panel.getVisibility() == View.VISIBLE) {
            fragment.setMoodSelection(0);
            HabitCalendarFragment.saveMood(fragment, 0, calendar.getTimeInMillis());
        } else {
            fragment.setMoodSelection(0);
            fragment.setMoodSelection(4);
            HabitCalendarFragment.saveMood(fragment, 4, calendar.getTimeInMillis());
        }
        fragment.applyDayColors();
        HabitCalendarFragment.clearStateIndicators(fragment);
        fragment.updateDayStates();
        fragment.hideCalendarDays();
        fragment.updateMiddleCalendar();
        fragment.applyDayBackgrounds();
        fragment.applyMiddleColors();
        fragment.updateAverageMood();
        fragment.updateMoodChart();
        HabitCalendarFragment.toggleChart(fragment);
        fragment.showMoodPieChart();
        fragment.moodChart.notifyDataSetChanged();
        fragment.updateLeapDayVisibility();
        fragment.fillDayCells();
    }
}
