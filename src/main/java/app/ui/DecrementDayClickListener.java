/*
 * Minus button for a habit's day value. It lowers the number in dayField by one, saves it for the
 * date being viewed, then has the fragment reload and redraw its statistics and charts. An empty
 * field becomes "0" and nothing is saved.
 */
package app.ui;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import java.util.Calendar;

import util.InputParser;

public final class DecrementDayClickListener implements View.OnClickListener {
    public final EditText dayField;
    public final TextView labelView;
    public final CalendarFragment fragment;

    public DecrementDayClickListener(CalendarFragment fragment, EditText dayField, TextView labelView) {
        this.fragment = fragment;
        this.dayField = dayField;
        this.labelView = labelView;
    }

    @Override
    public final void onClick(View v) {
        if (UiUtils.textEquals(dayField, "")) {
            dayField.setText("0");
        } 
        else {
            int value = InputParser.readInt(dayField);
            // Zero is the floor: a value of 0 is neither lowered nor saved, while 3 becomes 2 and
            // is stored.
            if (value != 0) {
                int newValue = value - 1;
                dayField.setText(String.valueOf(newValue));
                String[] dateParts = fragment.dateKey.split("_");
                String[] monthParts = UiUtils.splitText(labelView, " ");
                // The day is the first "_"-separated part of dateKey, while the month name and
                // year come from the label, split on a space.
                int day = Integer.parseInt(dateParts[0]);
                int month = fragment.getMonthIndex(monthParts[0]);
                int year = Integer.parseInt(monthParts[1]);
                Calendar cal = Calendar.getInstance();
                // set takes a zero-based month, which it receives from getMonthIndex unchanged.
                // The hour, minute and second fields keep the current time from getInstance, so
                // the timestamp is not midnight.
                cal.set(year, month, day);
                long timestamp = cal.getTimeInMillis();
                CalendarFragment.saveHabitValue(fragment, newValue, timestamp);
                fragment.loadHabitData();
                fragment.computeStreaks();
                fragment.updateDayColors();
                fragment.updateWeekChart();
                CalendarFragment.clearDayBackgrounds(fragment);
                fragment.updateCalendar();
                fragment.hideDayViews();
                fragment.showMarkedDays();
                fragment.showStreakMessage();
                fragment.showAverage();
                fragment.showBest();
                fragment.showCurrent();
                fragment.updateProgress();
                fragment.updateChart();
                fragment.renderStreakChart();
                fragment.updateStatistics();
                fragment.updateFeb29Visibility();
                fragment.fillYearGrid();
                fragment.chart.notifyDataSetChanged();
            }
        }
        // setText moves the cursor to the start, so a focused field gets it put back at the end.
        if (dayField.hasFocus()) {
            dayField.setSelection(dayField.getText().toString().length());
        }
    }
}
