/*
 * Handles a click that saves a mood value for the calendar's selected day and then redraws the
 * calendar. The day comes from the first underscore-separated part of the fragment's dateKey, and
 * the month and year come from the space-separated month label. The resulting timestamp goes to
 * saveMood, and then a fixed run of fragment refresh calls rebuilds day cells, colours and the
 * mood chart.
 */
package app.ui;

import android.view.View;
import android.widget.TextView;

public final class CalendarDateSelectClickListener
        implements View.OnClickListener {
    public CalendarDateSelectClickListener(HabitCalendarFragment calendar, TextView monthText, View popup) {
        this.calendar = calendar;
        this.monthText = monthText;
        this.popup = popup;
    }

    public final HabitCalendarFragment calendar;
    public final TextView monthText;
    public final View popup;

    @Override
    public final void onClick(View v) {
        String selectedDay = calendar.dateKey;
        String[] keyParts = selectedDay.split("_");
        String[] monthParts = UiUtils.splitText(monthText, " ");
        // For example, a dateKey starting with "14_" gives day 14, and a label of a month name, a
        // space and a year gives monthParts[0] as the name and monthParts[1] as the year.
        int day = Integer.parseInt(keyParts[0]);
        int month = calendar.monthIndex(monthParts[0]);
        int year = Integer.parseInt(monthParts[1]);
        java.util.Calendar calendarInstance = java.util.Calendar.getInstance();
        // Calendar.getInstance starts at the current moment and set changes only year, month and
        // day, so the saved millis keep the current time of day.
        calendarInstance.set(year, month, day);
        // With the popup visible, selection 0 is saved; otherwise the selection is set to 0, then
        // 1, and 1 is saved.
        if (popup.getVisibility() == View.VISIBLE) {
            calendar.setMoodSelection(0);
            HabitCalendarFragment.saveMood(calendar, 0, calendarInstance.getTimeInMillis());
        } else {
            calendar.setMoodSelection(0);
            calendar.setMoodSelection(1);
            HabitCalendarFragment.saveMood(calendar, 1, calendarInstance.getTimeInMillis());
        }
        calendar.applyDayColors();
        HabitCalendarFragment.clearStateIndicators(calendar);
        calendar.updateDayStates();
        calendar.hideCalendarDays();
        calendar.updateMiddleCalendar();
        calendar.applyDayBackgrounds();
        calendar.applyMiddleColors();
        calendar.updateAverageMood();
        calendar.updateMoodChart();
        HabitCalendarFragment.toggleChart(calendar);
        calendar.showMoodPieChart();
        calendar.moodChart.notifyDataSetChanged();
        calendar.updateLeapDayVisibility();
        calendar.fillDayCells();
    }
}
