/*
 * Turns a tap on a calendar day into a saved mood and a full redraw. The day comes from the first
 * "_"-separated part of the fragment's dateKey, and the month and year come from the "<month>
 * <year>" text of monthYearView. The mood toggles on the indicator's visibility and is saved for
 * that date. The fragment's day cells, middle calendar, average mood and charts are then refreshed
 * in a fixed sequence.
 */
package app.ui;

import android.view.View;
import android.widget.TextView;

import java.util.Calendar;

public final class CalendarDayClickListener implements View.OnClickListener {
    public final HabitCalendarFragment fragment;
    public final TextView monthYearView;
    public final View indicatorView;

    public CalendarDayClickListener(HabitCalendarFragment habitCalendarFragment, TextView textView, View view) {
        this.fragment = habitCalendarFragment;
        this.monthYearView = textView;
        this.indicatorView = view;
    }

    @Override
    public final void onClick(View view) {
        String[] dateParts = this.fragment.dateKey.split("_");
        String[] monthYear = UiUtils.splitText(this.monthYearView, " ");
        int date = Integer.parseInt(dateParts[0]);
        int monthIndex = this.fragment.monthIndex(monthYear[0]);
        int year = Integer.parseInt(monthYear[1]);
        Calendar calendar = Calendar.getInstance();
        // Calendar.set(year, month, date) leaves the time-of-day fields at the current time, so
        // the saved millis carry the moment of the tap on that day.
        calendar.set(year, monthIndex, date);
        if (this.indicatorView.getVisibility() == View.VISIBLE) {
            this.fragment.setMoodSelection(0);
            HabitCalendarFragment.saveMood(this.fragment, 0, calendar.getTimeInMillis());
        } else {
            this.fragment.setMoodSelection(0);
            this.fragment.setMoodSelection(5);
            HabitCalendarFragment.saveMood(this.fragment, 5, calendar.getTimeInMillis());
        }
        this.fragment.applyDayColors();
        HabitCalendarFragment.clearStateIndicators(this.fragment);
        this.fragment.updateDayStates();
        this.fragment.hideCalendarDays();
        this.fragment.updateMiddleCalendar();
        this.fragment.applyDayBackgrounds();
        this.fragment.applyMiddleColors();
        this.fragment.updateAverageMood();
        this.fragment.updateMoodChart();
        HabitCalendarFragment.toggleChart(this.fragment);
        this.fragment.showMoodPieChart();
        this.fragment.moodChart.notifyDataSetChanged();
        this.fragment.updateLeapDayVisibility();
        this.fragment.fillDayCells();
    }
}
