/*
 * Selects day button 25 of CalendarFragment. Backgrounds are reset, the current day is colored and
 * button 25 highlighted, then dateKey is rebuilt from its text with the month index and year from
 * the header.
 */
package app.ui;

import android.view.View;
import android.widget.TextView;

import com.galtator.android.R;

public final class HabitCalendarPrevClickListener implements View.OnClickListener {
    public final CalendarFragment fragment;

    public HabitCalendarPrevClickListener(CalendarFragment habitCalendarFragment2) {
        this.fragment = habitCalendarFragment2;
    }

    @Override
    public final void onClick(View view) {
        CalendarFragment.setDayButtonsBackground(this.fragment);
        CalendarFragment.colorCurrentDay(this.fragment);
        this.fragment.highlightDayButton(25);
        View view2 = this.fragment.getView();
        if (view2 != null) {
            String[] split = UiUtils.splitText((TextView) view2.findViewById(R.id.month_and_year_in_calender_for_good_habits), " ");
            int nSel = this.fragment.getMonthIndex(split[0]);
            this.fragment.dateKey = UiUtils.concatWithNumber(nSel, UiUtils.appendButtonText(this.fragment.dayButton25, "_"), "_").concat(split[1]);
        }
        // Both refresh calls run after dateKey is set; without a view they see the old key.
        CalendarFragment.refreshDayButtons(this.fragment);
        this.fragment.refreshDayButtons();
    }
}
