/*
 * Selects day button 18 of the good-habits calendar. Day backgrounds are reset and recolored and
 * button 18 is styled as the pick. dateKey is rebuilt from that button's text plus the month index
 * and year from the header, then day states and the mood selection are refreshed.
 */
package app.ui;

import android.view.View;
import android.widget.TextView;

import com.galtator.android.R;

public final class GoodHabitsNextClickListener implements View.OnClickListener {
    public final HabitCalendarFragment fragment;

    public GoodHabitsNextClickListener(HabitCalendarFragment habitCalendarFragment) {
        this.fragment = habitCalendarFragment;
    }

    @Override
    public final void onClick(View view) {
        HabitCalendarFragment.resetDayButtonBackgrounds(this.fragment);
        HabitCalendarFragment.applyDayColor(this.fragment);
        this.fragment.styleDayButtonAsFavorite(18);
        View view2 = this.fragment.getView();
        // With no view, dateKey keeps its old value but the refresh below still runs.
        if (view2 != null) {
            String[] split = UiUtils.splitText((TextView) view2.findViewById(R.id.month_and_year_in_calender_for_good_habits), " ");
            int nSel = this.fragment.monthIndex(split[0]);
            this.fragment.dateKey = UiUtils.concatWithNumber(nSel, UiUtils.appendButtonText(this.fragment.dayButton18, "_"), "_").concat(split[1]);
        }
        HabitCalendarFragment.updateDayStates(this.fragment);
        this.fragment.selectMoodFromShade();
    }
}
