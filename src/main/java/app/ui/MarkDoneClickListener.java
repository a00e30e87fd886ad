/*
 * Marks the selected calendar day as done. It rebuilds that day's date from the fragment's dateKey
 * and the month-and-year label, saves an entry, and recomputes the habit data. It then moves the
 * check mark from the skip button to the done button and redraws the fragment's calendar, streak,
 * chart and statistics views.
 */
package app.ui;

import android.content.res.ColorStateList;
import android.graphics.Color;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import java.util.Calendar;

// Click handler for the done button; marks the selected day once and refreshes the views
public final class MarkDoneClickListener implements View.OnClickListener {
    public final CalendarFragment habitFragment;
    public final Button doneButton;
    public final TextView dateView;
    public final Button skipButton;

    public MarkDoneClickListener(CalendarFragment habitCalendarFragment, Button button, TextView textView, Button button2) {
        this.habitFragment = habitCalendarFragment;
        this.doneButton = button;
        this.dateView = textView;
        this.skipButton = button2;
    }

    @Override
    public final void onClick(View view) {
        // The check mark appended below is the guard: while the done button's text carries it,
        // further clicks do nothing.
        if (!doneButton.getText().toString().contains("✓")) {
            String[] dateParts = habitFragment.dateKey.split("_");
            String[] monthYear = UiUtils.splitText(dateView, " ");
            int day = Integer.parseInt(dateParts[0]);
            int month = habitFragment.getMonthIndex(monthYear[0]);
            int year = Integer.parseInt(monthYear[1]);
            // getInstance starts from the current moment and set changes only year, month and day,
            // so the saved time keeps the current time of day.
            Calendar calendar = Calendar.getInstance();
            calendar.set(year, month, day);
            // The entry is saved before loadHabitData and computeStreaks so that they and the
            // redraws below see it.
            CalendarFragment.saveHabitEntry(habitFragment, "no", calendar.getTimeInMillis());
            habitFragment.loadHabitData();
            habitFragment.computeStreaks();
            // settingValue(4) must return a string Color.parseColor accepts, such as "#RRGGBB", or
            // this throws.
            doneButton.setBackgroundTintList(ColorStateList.valueOf(Color.parseColor(habitFragment.settingValue(4))));
            doneButton.setTextColor(Color.WHITE);
            doneButton.setText(doneButton.getText().toString().concat(" ✓"));
            skipButton.setBackgroundTintList(ColorStateList.valueOf(Color.parseColor("#d6d7d7")));
            skipButton.setTextColor(Color.BLACK);
            skipButton.setText(skipButton.getText().toString().replace(" ✓", ""));
            habitFragment.updateDayColors();
            habitFragment.updateWeekChart();
            CalendarFragment.clearDayBackgrounds(habitFragment);
            habitFragment.updateCalendar();
            habitFragment.hideDayViews();
            habitFragment.showMarkedDays();
            habitFragment.showStreakMessage();
            habitFragment.showAverage();
            habitFragment.showBest();
            habitFragment.showCurrent();
            habitFragment.updateProgress();
            habitFragment.updateChart();
            habitFragment.renderStreakChart();
            habitFragment.updateStatistics();
            habitFragment.updateFeb29Visibility();
            habitFragment.fillYearGrid();
            habitFragment.chart.notifyDataSetChanged();
        }
    }
}
