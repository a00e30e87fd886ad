package app.ui;

import android.view.View;
import android.widget.TextView;

import com.galtator.android.R;

public final class CalendarMonthClickListener5 implements View.OnClickListener {
    public final HabitCalendarFragment2 fragment;

    public CalendarMonthClickListener5(HabitCalendarFragment2 fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View v) {
        HabitCalendarFragment2.setDayButtonsBackground(fragment);
        HabitCalendarFragment2.colorCurrentDay(fragment);
        // The highlight is fixed to day button 24, and that button's text is also used to build
        // dateKey.
        fragment.highlightDayButton(24);
        View view = fragment.O;
        if (view != null) {
            TextView m = (TextView) view.findViewById(R.id.month_and_year_in_calender_for_good_habits);
            String[] parts = UiUtils.splitText(m, " ");
            // The header must read "<month> <year>": parts[0] is the month name and parts[1] the
            // year.
            int i = fragment.getMonthIndex(parts[0]);
            // dateKey is joined with "_" from day button 24's text and the month index, and it
            // ends with the year.
            fragment.dateKey = UiUtils.concatWithNumber(i, UiUtils.appendButtonText(fragment.dayButton24, "_"), "_").concat(parts[1]);
        }
        HabitCalendarFragment2.refreshDayButtons(fragment);
        fragment.refreshCalendar();
    }
}
