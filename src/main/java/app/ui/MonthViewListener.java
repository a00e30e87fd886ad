package app.ui;

import android.view.View;
import android.widget.TextView;

import com.galtator.android.R;

public final class MonthViewListener implements View.OnClickListener {
    public final CalendarFragment calendar;

    public MonthViewListener(CalendarFragment calendar) {
        this.calendar = calendar;
    }

    @Override
    public final void onClick(View v) {
        CalendarFragment.setDayButtonsBackground(calendar);
        CalendarFragment.colorCurrentDay(calendar);
        calendar.highlightDayButton(31);
        String[] dateComps;
        // The date key is rebuilt only when getView() is non-null, from the header text split on spaces:
        // month name first, year last.
        if (calendar.getView() != null) {
            dateComps = UiUtils.splitText((TextView) calendar.getView().findViewById(R.id.month_and_year_in_calender_for_good_habits), " ");
            calendar.dateKey = UiUtils.concatWithNumber(calendar.getMonthIndex(dateComps[0]), UiUtils.appendButtonText(calendar.dayButton31, "_"), "_").concat(dateComps[1]);
        }
        // Buttons are refreshed and data reloaded even when the key was not rebuilt.
        CalendarFragment.refreshDayButtons(calendar);
        calendar.refreshDayButtons();
    }
}
