/*
 * Handles a tap on day button 6 of HabitCalendarFragment in the same order as the other day
 * listeners: reset backgrounds, apply color, highlight button 6, rebuild dateKey, refresh states
 * and mood.
 */
package app.ui;

import android.view.View;
import android.widget.TextView;

import com.galtator.android.R;

// HabitCalendarFragment: select day button 6
public final class CalendarPageClickListener3 implements View.OnClickListener {
    public final HabitCalendarFragment holder;

    public CalendarPageClickListener3(HabitCalendarFragment habitCalendarFragment) {
        holder = habitCalendarFragment;
    }

    @Override
    public final void onClick(View view) {
        HabitCalendarFragment.resetDayButtonBackgrounds(holder);
        HabitCalendarFragment.applyDayColor(holder);
        holder.styleDayButtonAsFavorite(6);
        View v = holder.getView();
        if (v != null) {
            String[] parts = UiUtils.splitText(
                    (TextView) v.findViewById(R.id.month_and_year_in_calender_for_good_habits),
                    " "
            );
            int monthIndex = holder.monthIndex(parts[0]);
            // The key is built from the month index, dayButton6's text and the header's second
            // word, in the same way the other day listeners build theirs.
            holder.dateKey = UiUtils.concatWithNumber(monthIndex, UiUtils.appendButtonText(holder.dayButton6, "_"), "_").concat(parts[1]);
        }
        HabitCalendarFragment.updateDayStates(holder);
        holder.selectMoodFromShade();
    }
}
