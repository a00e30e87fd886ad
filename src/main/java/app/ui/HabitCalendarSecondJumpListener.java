package app.ui;

import android.view.View;
import android.widget.TextView;

import com.galtator.android.R;

public final class HabitCalendarSecondJumpListener implements View.OnClickListener {
    public final CalendarFragment host;
    public HabitCalendarSecondJumpListener(CalendarFragment host) {
        this.host = host;
    }

    @Override
    public final void onClick(View v){
        // Reset and today's colour come before the highlight on button 37. Otherwise the highlight
        // would be overwritten.
        CalendarFragment.setDayButtonsBackground(host);
        CalendarFragment.colorCurrentDay(host);
        host.highlightDayButton(37);
        if(host.getView() != null){
            TextView monthAndYear = host.getView().findViewById(R.id.month_and_year_in_calender_for_good_habits);
            // The label has to hold the month name, a space, then the year. Both parts are used
            // below.
            String[] rawDate = UiUtils.splitText(monthAndYear, " ");
            int monthNumber = host.getMonthIndex(rawDate[0]);
            // The key is built from the month index, the text of dayButton37 and the year, joined
            // by "_". It is unchanged while getView() is null.
            host.dateKey = UiUtils.concatWithNumber(monthNumber,
                    UiUtils.appendButtonText(host.dayButton37, "_"), "_").concat(rawDate[1]);
        }
        CalendarFragment.refreshDayButtons(host);
        host.refreshDayButtons();
    }
}
