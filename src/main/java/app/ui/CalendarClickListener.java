/*
 * Click handler for the day-20 button of HabitCalendarFragment. It clears every day button's
 * background, reapplies the day color, and styles day 20 as selected. It then rebuilds the
 * fragment's dateKey from the day, the month index and the year shown in the header. Finally it
 * refreshes the day states and picks the mood that matches the day's shade.
 */
package app.ui;

import android.view.View;
import android.widget.TextView;

import com.galtator.android.R;

public final class CalendarClickListener implements android.view.View.OnClickListener {
    public final HabitCalendarFragment fragment;

    public CalendarClickListener(HabitCalendarFragment habitCalendarFragment) {
        this.fragment = habitCalendarFragment;
    }

    @Override
    public final void onClick(View view) {
        HabitCalendarFragment.resetDayButtonBackgrounds(this.fragment);
        HabitCalendarFragment.applyDayColor(this.fragment);
        this.fragment.styleDayButtonAsFavorite(20);
        View view2 = this.fragment.getView();
        if (view2 != null) {
            String[] strArrSplit = UiUtils.splitText((TextView) view2.findViewById(R.id.month_and_year_in_calender_for_good_habits), " ");
            // The header is split on a space: the first token is the month name, turned into an
            // index here, and the second is the year.
            int iMonthIndex = this.fragment.monthIndex(strArrSplit[0]);
            // Built from dayButton20, the month index and the header's year text. When getView() is null this
            // is skipped and the previous dateKey stays.
            this.fragment.dateKey = UiUtils.concatWithNumber(iMonthIndex, UiUtils.appendButtonText(this.fragment.dayButton20, "_"), "_").concat(strArrSplit[1]);
        }
        // These two refreshes run after dateKey has been assigned, whether it was rebuilt just now
        // or kept from before.
        HabitCalendarFragment.updateDayStates(this.fragment);
        this.fragment.selectMoodFromShade();
    }
}
