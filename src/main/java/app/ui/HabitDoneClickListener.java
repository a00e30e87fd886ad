/*
 * Marks the selected calendar day as done. It rebuilds the date from dateKey's day part and the
 * month/year label, saves a "yes" entry for that time, and restyles the done and undo buttons. It
 * then reruns every calendar, chart and statistics refresh on the fragment. The check mark on the
 * done button serves as its state.
 */
package app.ui;

import android.content.res.ColorStateList;
import android.graphics.Color;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import java.util.Calendar;

public final class HabitDoneClickListener implements View.OnClickListener {
    private final CalendarFragment calendarFragment;
    private final Button doneButton;
    private final TextView dateLabel;
    private final Button undoButton;

    public HabitDoneClickListener(CalendarFragment calendarFragment, Button doneButton, TextView dateLabel, Button undoButton) {
        this.calendarFragment = calendarFragment;
        this.doneButton = doneButton;
        this.dateLabel = dateLabel;
        this.undoButton = undoButton;
    }

    @Override
    public void onClick(View v) {
        // A check mark on the done button means the day is already marked, so repeat clicks save
        // nothing and redraw nothing.
        if (doneButton.getText().toString().contains("✓")) return;

        // Only the part of dateKey before the first "_" is used, as the day; the month and year
        // come from the label's two space-separated words.
        String[] dateParts = calendarFragment.dateKey.split("_");
        String[] monthYear = UiUtils.splitText(dateLabel, " ");

        int day = Integer.parseInt(dateParts[0]);
        int month = calendarFragment.getMonthIndex(monthYear[0]);
        int year = Integer.parseInt(monthYear[1]);

        Calendar selectedDate = Calendar.getInstance();
        // Calendar months are zero-based, so getMonthIndex must return 0 for January. set() keeps
        // the current time of day, so the saved millis carry the click's hour and minute.
        selectedDate.set(year, month, day);

        CalendarFragment.saveHabitEntry(calendarFragment, "yes", selectedDate.getTimeInMillis());
        calendarFragment.loadHabitData();
        calendarFragment.computeStreaks();

        // settingValue(4) must be a color string that Color.parseColor accepts, such as "#RRGGBB",
        // or the call throws.
        doneButton.setBackgroundTintList(ColorStateList.valueOf(Color.parseColor(calendarFragment.settingValue(4))));
        doneButton.setTextColor(Color.WHITE);
        // The appended " ✓" is exactly what the early return checks on the next click.
        doneButton.setText(doneButton.getText().toString() + " ✓");

        undoButton.setBackgroundTintList(ColorStateList.valueOf(Color.parseColor("#d6d7d7")));
        undoButton.setTextColor(Color.BLACK);

        // Removing the undo button's check keeps at most one of the two buttons marked.
        undoButton.setText(undoButton.getText().toString().replace(" ✓", ""));

        calendarFragment.updateDayColors();
        calendarFragment.updateWeekChart();

        // Backgrounds are cleared before updateCalendar redraws, so old day highlights don't stay
        // on the grid.
        CalendarFragment.clearDayBackgrounds(calendarFragment);
        calendarFragment.updateCalendar();
        calendarFragment.hideDayViews();

        calendarFragment.showMarkedDays();
        calendarFragment.showStreakMessage();
        calendarFragment.showAverage();
        calendarFragment.showBest();
        calendarFragment.showCurrent();
        calendarFragment.updateProgress();
        calendarFragment.updateChart();
        calendarFragment.renderStreakChart();
        calendarFragment.updateStatistics();
        calendarFragment.updateFeb29Visibility();
        calendarFragment.fillYearGrid();
        calendarFragment.chart.notifyDataSetChanged();
    }
}
