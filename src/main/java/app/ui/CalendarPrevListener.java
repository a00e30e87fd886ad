package app.ui;

import android.view.View;
import android.widget.TextView;

import com.galtator.android.R;

/**
 * Click handler for the calendar's previous control. It does the same as CalendarNextListener but
 * works from day button 1.
 */
public final class CalendarPrevListener implements View.OnClickListener {
    public final HabitCalendarFragment2 screen;
    public CalendarPrevListener(HabitCalendarFragment2 screen) {
        this.screen = screen;
    }
    @Override
    public void onClick(View v) {
        HabitCalendarFragment2.setDayButtonsBackground(screen);
        HabitCalendarFragment2.colorCurrentDay(screen);
        screen.highlightDayButton(1);

        if (screen.O != null) {
            TextView tvAllData = screen.O.findViewById(R.id.month_and_year_in_calender_for_good_habits);
            String[] textViewText = UiUtils.splitText(tvAllData, " ");
            int month = screen.getMonthIndex(textViewText[0]);
            // The key is built from the month index, day button 1's text and the label's second
            // word, with "_" between parts.
            screen.dateKey = UiUtils.concatWithNumber(month, UiUtils.appendButtonText(screen.dayButton1, "_"), "_")
                    .concat(textViewText[1]);
        }
        HabitCalendarFragment2.refreshDayButtons(screen);
        screen.updateSelectedDay();
    }
}
