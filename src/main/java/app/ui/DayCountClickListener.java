/*
 * Adds one to the count typed for a calendar day. An empty field only becomes "1" and nothing is
 * saved. Otherwise the parsed value plus one is written back and saved against a date rebuilt from
 * the fragment's dateKey and the date label. Every dependent view of the fragment is then
 * refreshed. Finally, the cursor moves to the end of the field if it has focus.
 */
package app.ui;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import java.util.Calendar;

public final class DayCountClickListener implements View.OnClickListener {
    public final CalendarFragment host;
    public final EditText countEdit;
    public final TextView dateText;

    public DayCountClickListener(CalendarFragment host, EditText countEdit, TextView dateText) {
        this.host = host;
        this.countEdit = countEdit;
        this.dateText = dateText;
    }

    @Override
    public void onClick(View v) {
        if (UiUtils.textEquals(countEdit, "")) {
            countEdit.setText("1");
        } else {
            int value = util.InputParser.readInt(countEdit);
            value = value + 1;
            countEdit.setText(String.valueOf(value));

            // The day is the first "_" part of dateKey, so a key starting "14_" gives day 14. The
            // month name and year are the two space-separated words of the date label.
            String[] keyParts = host.dateKey.split("_");
            String[] textParts = UiUtils.splitText(dateText, " ");
            int day = Integer.parseInt(keyParts[0]);
            int month = host.getMonthIndex(textParts[0]);
            int year = Integer.parseInt(textParts[1]);

            Calendar calendar = Calendar.getInstance();
            // getMonthIndex must return the zero-based month that Calendar expects. Calendar.set
            // keeps the current time of day, so the saved timestamp has today's hour and minute on
            // the chosen date.
            calendar.set(year, month, day);
            CalendarFragment.saveHabitValue(host, value, calendar.getTimeInMillis());
            // Refresh everything that depends on the saved value
            host.loadHabitData();
            host.computeStreaks();
            host.updateDayColors();
            host.updateWeekChart();
            CalendarFragment.clearDayBackgrounds(host);
            host.updateCalendar();
            host.hideDayViews();
            host.showMarkedDays();
            host.showStreakMessage();
            host.showAverage();
            host.showBest();
            host.showCurrent();
            host.updateProgress();
            host.updateChart();
            host.renderStreakChart();
            host.updateStatistics();
            host.updateFeb29Visibility();
            host.fillYearGrid();
            host.chart.notifyDataSetChanged();
        }

        // The cursor goes after the last character, so further typing continues after the new
        // number.
        if (countEdit.hasFocus()) {
            countEdit.setSelection(countEdit.getText().toString().length());
        }
    }
}
