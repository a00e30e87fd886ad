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
        HabitCalendarFragment habitCalendarFragment = this.fragment;
        // Reads the view captured at construction, not the clicked view parameter. 0 is
        // View.VISIBLE, which selects state 0; otherwise state 2 is used.
        if (this.view.getVisibility() == View.VISIBLE) {
            habitCalendarFragment.setTodayMoodVisibility(0);
            // The saved record is stamped with the current wall-clock time in milliseconds.
            HabitCalendarFragment.saveMood(habitCalendarFragment, 0, System.currentTimeMillis());
        } else {
            habitCalendarFragment.setTodayMoodVisibility(2);
            HabitCalendarFragment.saveMood(habitCalendarFragment, 2, System.currentTimeMillis());
        }
        // The redraw below runs in both branches, always after the save.
        habitCalendarFragment.applyDayColors();
        HabitCalendarFragment.clearStateIndicators(habitCalendarFragment);
        habitCalendarFragment.updateDayStates();
        habitCalendarFragment.hideCalendarDays();
        habitCalendarFragment.updateMiddleCalendar();
        habitCalendarFragment.applyDayBackgrounds();
        habitCalendarFragment.applyMiddleColors();
        habitCalendarFragment.updateAverageMood();
        habitCalendarFragment.updateMoodChart();
        HabitCalendarFragment.toggleChart(habitCalendarFragment);
        habitCalendarFragment.showMoodPieChart();
        habitCalendarFragment.moodChart.notifyDataSetChanged();
        habitCalendarFragment.updateLeapDayVisibility();
        habitCalendarFragment.fillDayCells();
    }
}
