/*
 * Handles a tap on the calendar's day-3 button. It resets the day backgrounds, applies the day
 * colour and marks button 3. It then rebuilds the fragment's dateKey from that button's text and
 * the month title, and updates the day states and the mood selection.
 */
package app.ui;

import android.view.View;
import android.widget.TextView;

import com.galtator.android.R;

public final class ThreeDaysClickListener implements View.OnClickListener {
    public final HabitCalendarFragment screen;

    public ThreeDaysClickListener(HabitCalendarFragment screen) {
        this.screen = screen;
    }

    @Override
    public void onClick(View v) {
        HabitCalendarFragment.resetDayButtonBackgrounds(screen);
        HabitCalendarFragment.applyDayColor(screen);
        screen.styleDayButtonAsFavorite(3);
        if (screen.getView() != null) {
            TextView monthTitle = screen.getView().findViewById(R.id.month_and_year_in_calender_for_good_habits);
            String[] parts = UiUtils.splitText(monthTitle, " ");
            int month = screen.monthIndex(parts[0]);
            String header = UiUtils.appendButtonText(screen.dayButton3, "_");
            // The year, the second word of the month title, is appended last. If the fragment has
            // no view, dateKey keeps its previous value.
            screen.dateKey = UiUtils.concatWithNumber(month, header, "_").concat(parts[1]);
        }
        HabitCalendarFragment.updateDayStates(screen);
        screen.selectMoodFromShade();
    }
}
