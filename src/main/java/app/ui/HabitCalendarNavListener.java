package app.ui;

import android.view.View;
import android.widget.TextView;

import com.galtator.android.R;

public final class HabitCalendarNavListener implements View.OnClickListener {
    public final HabitCalendarFragment host;
    public HabitCalendarNavListener(HabitCalendarFragment host) {
        this.host = host;
    }

    @Override
    public final void onClick(View v){
        // Backgrounds are reset and the day colour applied before button 31 is styled, so the
        // styling stays visible.
        HabitCalendarFragment.resetDayButtonBackgrounds(host);
        HabitCalendarFragment.applyDayColor(host);
        host.styleDayButtonAsFavorite(31);
        String date;
        if(host.getView() != null) {
            TextView monthAndYear = host.getView().findViewById(R.id.month_and_year_in_calender_for_good_habits);
            // The label has to read month, a space, then year. Index 1 is used as the year.
            String[] monthAndYearText = UiUtils.splitText(monthAndYear, " ");
            int monthInt = host.monthIndex(monthAndYearText[0]);
            // The key is built from the month index, dayButton31's text and the year, joined with
            // "_". If getView() is null, dateKey keeps its previous value, but the update still runs.
            date = UiUtils.concatWithNumber(monthInt,
                            UiUtils.appendButtonText(host.dayButton31, "_"), "_").concat(monthAndYearText[1]);
            host.dateKey = date;
        }
        HabitCalendarFragment.updateDayStates(host);
        host.selectMoodFromShade();
    }
}
