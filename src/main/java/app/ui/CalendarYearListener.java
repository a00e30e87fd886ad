/*
 * Click handler for day button 35. It resets and recolours the day buttons, highlights button 35
 * and rebuilds owner.dateKey from its text and the month-and-year label. It then calls the static
 * and the instance refreshDayButtons in turn.
 */
package app.ui;

import android.view.View;
import android.widget.TextView;

import com.galtator.android.R;

public final class CalendarYearListener implements View.OnClickListener {
    public final CalendarFragment owner;

    public CalendarYearListener(CalendarFragment fragment) {
        this.owner = fragment;
    }

    @Override
    public final void onClick(View view) {
        CalendarFragment.setDayButtonsBackground(owner);
        CalendarFragment.colorCurrentDay(owner);
        owner.highlightDayButton(35);
        View root = owner.getView();
        if (root != null) {
            TextView monthView = root.findViewById(R.id.month_and_year_in_calender_for_good_habits);
            // The year is taken from the second space-separated part, so a label without a space
            // throws here.
            String[] split = UiUtils.splitText(monthView, " ");
            String month = split[0];
            int monthIndex = owner.getMonthIndex(month);
            owner.dateKey = UiUtils.concatWithNumber(monthIndex, 
                    UiUtils.appendButtonText(owner.dayButton35, "_"), "_").concat(split[1]);
        }
        CalendarFragment.refreshDayButtons(owner);
        owner.refreshDayButtons();
    }
}
