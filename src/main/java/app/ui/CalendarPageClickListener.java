/*
 * Selects day button 11 in a HabitCalendarFragment: it clears all day backgrounds, recolors, and
 * highlights button 11. It then rebuilds the fragment's dateKey from the month/year header and the
 * button text, and refreshes the day states and the mood.
 */
package app.ui;

import android.view.View;
import android.widget.TextView;

import com.galtator.android.R;

// HabitCalendarFragment: select day button 11
public final class CalendarPageClickListener implements View.OnClickListener {

    public final HabitCalendarFragment holder;

    public CalendarPageClickListener(HabitCalendarFragment habitCalendarFragment) {
        holder = habitCalendarFragment;
    }

    @Override
    public final void onClick(View view) {
        HabitCalendarFragment.resetDayButtonBackgrounds(holder);
        HabitCalendarFragment.applyDayColor(holder);
        holder.styleDayButtonAsFavorite(11);
        View v = holder.getView();
        // The key is rebuilt only while the fragment has a view; without one, the previous dateKey
        // stays and the refresh below still runs.
        if (v != null) {
            String[] parts = UiUtils.splitText(
                    (TextView) v.findViewById(R.id.month_and_year_in_calender_for_good_habits),
                    " "
            );
            int monthIndex = holder.monthIndex(parts[0]);
            holder.dateKey =
                    UiUtils.concatWithNumber(monthIndex, UiUtils.appendButtonText(holder.dayButton11, "_"), "_")
                            .concat(parts[1]);
        }
        HabitCalendarFragment.updateDayStates(holder);
        holder.selectMoodFromShade();
    }
}
