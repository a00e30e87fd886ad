/*
 * Sets today's mood to 0 or 3 depending on whether the watched view is visible, saves it with the
 * current time, then reruns the fragment's calendar, chart and day-cell refreshes.
 */
package app.ui;

import android.view.View;

public final class ViewToggleClickListener implements View.OnClickListener {
    public final HabitCalendarFragment owner;
    public final View view;

    public ViewToggleClickListener(HabitCalendarFragment owner, View view) {
        this.owner = owner;
        this.view = view;
    }

    @Override
    public final void onClick(View v) {
        // A visible view sets and saves mood 0; any other visibility, invisible or gone, sets and
        // saves 3.
        if (view.getVisibility() == View.VISIBLE) {
            owner.setTodayMoodVisibility(0);
            HabitCalendarFragment.saveMood(owner, 0, System.currentTimeMillis());
        } else {
            owner.setTodayMoodVisibility(3);
            HabitCalendarFragment.saveMood(owner, 3, System.currentTimeMillis());
        }
        owner.applyDayColors();
        HabitCalendarFragment.clearStateIndicators(owner);
        owner.updateDayStates();
        owner.hideCalendarDays();
        owner.updateMiddleCalendar();
        owner.applyDayBackgrounds();
        owner.applyMiddleColors();
        owner.updateAverageMood();
        owner.updateMoodChart();
        HabitCalendarFragment.toggleChart(owner);
        owner.showMoodPieChart();
        // Tells moodChart its data changed, after the chart updates above have run.
        owner.moodChart.notifyDataSetChanged();
        owner.updateLeapDayVisibility();
        owner.fillDayCells();
    }
}
