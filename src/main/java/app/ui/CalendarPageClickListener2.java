/*
 * Handles a tap on day button 35 of HabitCalendarFragment: resets and recolors the day buttons and
 * marks 35 as selected. It then recomputes dateKey from the header text and that button, and
 * updates the day states and mood selection.
 */
package app.ui;

import android.view.View;
import android.widget.TextView;

import com.galtator.android.R;

// HabitCalendarFragment: select day button 35
public final class CalendarPageClickListener2 implements View.OnClickListener {

    public final HabitCalendarFragment holder;

    public CalendarPageClickListener2(HabitCalendarFragment h) {
        holder = h;
    }

    @Override
    public final void onClick(View view) {
        HabitCalendarFragment.resetDayButtonBackgrounds(holder);
        HabitCalendarFragment.applyDayColor(holder);
        holder.styleDayButtonAsFavorite(35);
        View v = holder.getView();
        if (v != null) {
            String[] parts = UiUtils.splitText(
                    (TextView) v.findViewById(R.id.month_and_year_in_calender_for_good_habits),
                    " "
            );
            // The header is split on spaces; the fragment turns its first word into a month index,
            // and its second word ends the key.
            int monthIndex = holder.monthIndex(parts[0]);
            holder.dateKey =
                    UiUtils.concatWithNumber(monthIndex, UiUtils.appendButtonText(holder.dayButton35, "_"), "_")
                            .concat(parts[1]);
        }
        HabitCalendarFragment.updateDayStates(holder);
        holder.selectMoodFromShade();
    }
}
