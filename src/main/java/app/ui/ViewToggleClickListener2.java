/*
 * Toggles today's mood between 0 and 5 based on the stored view's visibility and saves the new
 * value with the current time. It then redraws the day colors, day states, middle calendar,
 * average mood and mood chart in a fixed sequence.
 */
package app.ui;

import android.view.View;

public final class ViewToggleClickListener2 implements View.OnClickListener {
    public final HabitCalendarFragment fragment;
    public final View view;

    public ViewToggleClickListener2(HabitCalendarFragment fragment, View view) {
        this.fragment = fragment;
        this.view = view;
    }

    @Override
    public final void onClick(View view) {

        // The stored view, not the clicked one, decides: if it is visible the mood becomes 0,
        // otherwise 5.
        if (this.view.getVisibility() == View.VISIBLE) {
            fragment.setTodayMoodVisibility(0);
            HabitCalendarFragment.saveMood(this.fragment, 0, System.currentTimeMillis());
        } else {
            fragment.setTodayMoodVisibility(5);
            HabitCalendarFragment.saveMood(this.fragment, 5, System.currentTimeMillis());
        }

        this.fragment.applyDayColors();

        // State indicators are cleared before updateDayStates, so stale markers are not left
        // alongside the new ones.
        HabitCalendarFragment.clearStateIndicators(fragment);

        this.fragment.updateDayStates();

        this.fragment.hideCalendarDays();
        this.fragment.updateMiddleCalendar();
        this.fragment.applyDayBackgrounds();
        this.fragment.applyMiddleColors();
        this.fragment.updateAverageMood();
        this.fragment.updateMoodChart();
        HabitCalendarFragment.toggleChart(this.fragment);
        this.fragment.showMoodPieChart();
        // The chart is notified only after updateMoodChart and showMoodPieChart, so it redraws
        // with the data they set.
        this.fragment.moodChart.notifyDataSetChanged();
        this.fragment.updateLeapDayVisibility();
        this.fragment.fillDayCells();
    }
}
