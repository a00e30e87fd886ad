/*
 * Saves a mood for the day held in the fragment's dateKey, in the month and year shown in a label,
 * then redraws the calendar, chart and day cells.
 */
package app.ui;

import android.view.View;
import android.widget.TextView;

import java.util.Calendar;

// 确认选日期的点击回调
public final class DatePickConfirmListener implements View.OnClickListener {
    public final HabitCalendarFragment calendarFragment;
    public final TextView monthYearLabel;

    public final View pickerPanel;

    public DatePickConfirmListener(HabitCalendarFragment calendarFragment, TextView monthYearLabel, View pickerPanel) {

        this.calendarFragment = calendarFragment;
        this.monthYearLabel = monthYearLabel;
        this.pickerPanel = pickerPanel;

    }

    @Override
    public void onClick(View v) {
        // dateKey is read as '_'-separated with the day first, e.g. "5_..." gives day 5; a
        // non-numeric first part throws NumberFormatException.
        String[] dateParts = calendarFragment.dateKey.split("_");
        // The label must hold a month name and a year separated by a space; with fewer tokens
        // monthYear[1] throws ArrayIndexOutOfBoundsException.
        String[] monthYear = UiUtils.splitText(monthYearLabel, " ");
        int day = Integer.parseInt(dateParts[0]);
        int month = calendarFragment.monthIndex(monthYear[0]);
        int year = Integer.parseInt(monthYear[1]);

        Calendar calendar = Calendar.getInstance();
        // set() keeps the current time of day from getInstance(), so the saved millis carry that
        // time as well.
        calendar.set(year, month, day);
        // A visible picker panel saves mood 0; otherwise mood 2 is selected and saved.
        if (pickerPanel.getVisibility() == View.VISIBLE) {
            calendarFragment.setMoodSelection(0);
            HabitCalendarFragment.saveMood(calendarFragment,  0, calendar.getTimeInMillis());
        } else {
            calendarFragment.setMoodSelection(0);

            calendarFragment.setMoodSelection(2);
            HabitCalendarFragment.saveMood(calendarFragment, 2, calendar.getTimeInMillis());


        }
        calendarFragment.applyDayColors();
        HabitCalendarFragment.clearStateIndicators(calendarFragment);
        calendarFragment.updateDayStates();
        calendarFragment.hideCalendarDays();
        calendarFragment.updateMiddleCalendar();
        calendarFragment.applyDayBackgrounds();
        calendarFragment.applyMiddleColors();
        calendarFragment.updateAverageMood();
        calendarFragment.updateMoodChart();
        HabitCalendarFragment.toggleChart(calendarFragment);
        calendarFragment.showMoodPieChart();
        calendarFragment.moodChart.notifyDataSetChanged();

        calendarFragment.updateLeapDayVisibility();
        calendarFragment.fillDayCells();
    }
}
