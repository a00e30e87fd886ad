package app.ui;

import android.view.View;
import android.widget.TextView;

import com.galtator.android.R;

// HabitCalendarFragment2: select day button 17
public final class NextMonthClickListener4 implements View.OnClickListener {

    public final HabitCalendarFragment2 presenter;

    public NextMonthClickListener4(HabitCalendarFragment2 ph1) {
        presenter = ph1;
    }

    @Override
    public final void onClick(View view) {
        HabitCalendarFragment2.setDayButtonsBackground(presenter);
        HabitCalendarFragment2.colorCurrentDay(presenter);
        presenter.highlightDayButton(17);
        View v = presenter.O;
        // When the view is null, dateKey keeps its old value, but the day buttons are still
        // refreshed.
        if (v != null) {
            // The header is split on spaces. The first part is resolved as a month and the second
            // part ends the key.
            String[] parts = UiUtils.splitText((TextView) v.findViewById(R.id.month_and_year_in_calender_for_good_habits), " ");
            int monthIndex = presenter.getMonthIndex(parts[0]);
            // dateKey joins the month index, the text of button 17 and the header's second part,
            // separated by "_".
            presenter.dateKey =
                    UiUtils.concatWithNumber(monthIndex, UiUtils.appendButtonText(presenter.dayButton17, "_"), "_")
                            .concat(parts[1]);
        }
        HabitCalendarFragment2.refreshDayButtons(presenter);
        presenter.updateCalendar();
    }
}
