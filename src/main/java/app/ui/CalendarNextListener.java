package app.ui;

import android.view.View;
import android.widget.TextView;

import com.galtator.android.R;

/**
 * Click handler for the calendar's next control. It resets and recolours the day buttons,
 * highlights day button 23 and rebuilds the date key.
 */
public final class CalendarNextListener implements View.OnClickListener {
    public final HabitCalendarFragment2 screen;
    public CalendarNextListener(HabitCalendarFragment2 screen) {
        this.screen = screen;
    }
    @Override
    public void onClick(View v) {
        HabitCalendarFragment2.setDayButtonsBackground(screen);
        HabitCalendarFragment2.colorCurrentDay(screen);
        screen.highlightDayButton(23);

        if (screen.O != null) {
            TextView tvAllData = screen.O.findViewById(R.id.month_and_year_in_calender_for_good_habits);
            String[] textViewText = UiUtils.splitText(tvAllData, " ");
            int month = screen.getMonthIndex(textViewText[0]);
            // The label is split on a space. The first word goes through getMonthIndex and the
            // second is appended as the year.
            screen.dateKey = UiUtils.concatWithNumber(month, UiUtils.appendButtonText(screen.dayButton23, "_"), "_")
                    .concat(textViewText[1]);
        }
        HabitCalendarFragment2.refreshDayButtons(screen);
        screen.updateSelectedDay();
    }
}
