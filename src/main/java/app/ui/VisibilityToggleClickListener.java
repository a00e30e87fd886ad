/*
 * Click handler that records today's mood state in HabitCalendarFragment. It passes 0 when the
 * held view is visible and 2 otherwise. The value is both set on the fragment and saved with the
 * current time. The fragment's calendar, averages and charts are then rebuilt in a fixed order.
 */
package app.ui;

import android.view.View;

public final class VisibilityToggleClickListener implements android.view.View.OnClickListener {
    public final HabitCalendarFragment fragment;

    public final View view;

    public VisibilityToggleClickListener(HabitCalendarFragment habitCalendarFragment, View view) {
        this.fragment = habitCalendarFragment;
        this.view = view;
    }

    @Override
    public final void onClick(View view) {
        // this.view is the held view, not the clicked view, which the parameter of the same name
        // shadows.
        if (this.view.getVisibility() == View.VISIBLE) {
            fragment.setTodayMoodVisibility(0);
            // The save is stamped with System.currentTimeMillis() at click time.
            HabitCalendarFragment.saveMood(fragment, 0, System.currentTimeMillis());
        } else {
            fragment.setTodayMoodVisibility(2);
            HabitCalendarFragment.saveMood(fragment, 2, System.currentTimeMillis());
        }
        // The refresh sequence below runs after the save, whichever branch was taken.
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
        // The chart is told its data changed only after updateMoodChart has run.
        fragment.moodChart.notifyDataSetChanged();
        fragment.updateLeapDayVisibility();
        fragment.fillDayCells();
    }
}
