/*
 * Toggles today's mood display on the habit calendar based on the anchor view's visibility and
 * saves that choice with the current time. It then runs a fixed chain of refresh calls that
 * recolour the days, redraw the middle calendar, recompute the average mood, rebuild the mood
 * chart and refill the day cells.
 */
package app.ui;

import android.view.View;

public final class VisibilityToggleListener2 implements View.OnClickListener {
    public final HabitCalendarFragment calendar;
    public final View anchor;

    @Override
    public final void onClick(View view) {
        // A visible anchor sends 0 to both setTodayMoodVisibility and saveMood; any other
        // visibility sends 4. The shown value and the saved value therefore always match.
        if (this.anchor.getVisibility() == View.VISIBLE) {
            this.calendar.setTodayMoodVisibility(0);
            HabitCalendarFragment.saveMood(this.calendar, 0, System.currentTimeMillis());
        } else {
            this.calendar.setTodayMoodVisibility(4);
            HabitCalendarFragment.saveMood(this.calendar, 4, System.currentTimeMillis());
        }

        this.calendar.applyDayColors();
        HabitCalendarFragment.clearStateIndicators(this.calendar);
        this.calendar.updateDayStates();
        this.calendar.hideCalendarDays();
        this.calendar.updateMiddleCalendar();
        this.calendar.applyDayBackgrounds();
        this.calendar.applyMiddleColors();
        this.calendar.updateAverageMood();
        this.calendar.updateMoodChart();
        HabitCalendarFragment.toggleChart(this.calendar);
        this.calendar.showMoodPieChart();
        // Called after the chart updates so the chart redraws with the new data.
        this.calendar.moodChart.notifyDataSetChanged();
        this.calendar.updateLeapDayVisibility();
        this.calendar.fillDayCells();


    }

    public VisibilityToggleListener2(HabitCalendarFragment fragment, View view) {
        super();
        this.calendar = fragment;
        this.anchor = view;
    }
}
