/*
 * Click handler that rebuilds a calendar date from the fragment's dateKey and the month-and-year
 * label, saves a mood for that day, then redraws the calendar screen. The panel's visibility
 * decides which mood is saved.
 */
package app.ui;

import android.view.View;
import android.widget.TextView;

import java.util.Calendar;

public final class CalendarDateSelectListener implements View.OnClickListener {
    public final HabitCalendarFragment screen;
    public final TextView dateView;
    public final View panel;

    public CalendarDateSelectListener(HabitCalendarFragment screen, TextView dateView, View panel) {
        this.screen = screen;
        this.dateView = dateView;
        this.panel = panel;
    }

    @Override
    public void onClick(View view) {
        // dateKey is split on underscores and its first piece is read as the day number; a
        // non-numeric piece makes parseInt throw.
        String[] stringSplit = screen.dateKey.split("_");
        // The label is read as a month name, a space, then a numeric year.
        String[] monthAndYearInDateInSplit = UiUtils.splitText(this.dateView, " ");
        int day = Integer.parseInt(stringSplit[0]);
        int month = screen.monthIndex(monthAndYearInDateInSplit[0]);
        int year = Integer.parseInt(monthAndYearInDateInSplit[1]);
        Calendar cal = Calendar.getInstance();
        cal.set(year, month, day);
        // A visible panel stores mood 0; otherwise the selection is set to 0 and then to 3, and
        // mood 3 is saved for the same time.
        if (this.panel.getVisibility() == View.VISIBLE) {
            screen.setMoodSelection(0);
            HabitCalendarFragment.saveMood(screen, 0, cal.getTimeInMillis());
        } else {
            screen.setMoodSelection(0);
            screen.setMoodSelection(3);
            HabitCalendarFragment.saveMood(screen, 3, cal.getTimeInMillis());
        }
        // The redraw follows the save: day colors and states, the middle calendar, the average
        // mood and the mood chart. notifyDataSetChanged tells the chart its data changed.
        screen.applyDayColors();
        HabitCalendarFragment.clearStateIndicators(screen);
        screen.updateDayStates();
        screen.hideCalendarDays();
        screen.updateMiddleCalendar();
        screen.applyDayBackgrounds();
        screen.applyMiddleColors();
        screen.updateAverageMood();
        screen.updateMoodChart();
        HabitCalendarFragment.toggleChart(screen);
        screen.showMoodPieChart();
        screen.moodChart.notifyDataSetChanged();
        screen.updateLeapDayVisibility();
        screen.fillDayCells();
    }
}
