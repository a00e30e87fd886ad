/*
 * Click handler that resets and recolors the day buttons, styles button 17 as the favorite and
 * rebuilds dateKey from that button and the month label. It then refreshes the day states and
 * picks the mood from the shade.
 */
package app.ui;

import android.view.View;
import android.widget.TextView;

import com.galtator.android.R;

public final class CalendarNextHabitListener implements View.OnClickListener {
    public final HabitCalendarFragment screen;
    public CalendarNextHabitListener(HabitCalendarFragment screen) {
        this.screen = screen;
    }
    @Override
    public void onClick(View v) {
        HabitCalendarFragment.resetDayButtonBackgrounds(screen);
        HabitCalendarFragment.applyDayColor(screen);
        screen.styleDayButtonAsFavorite(17);

        // The date key is only rebuilt when getView() is non-null; otherwise the previous key stays.
        if (screen.getView() != null) {
            TextView tvAllData = screen.getView().findViewById(R.id.month_and_year_in_calender_for_good_habits);
            String[] textViewText = UiUtils.splitText(tvAllData, " ");
            int month = screen.monthIndex(textViewText[0]);
            // dateKey joins the month index, dayButton17's text and the year word from the label
            // with "_" separators, in the form UiUtils builds.
            screen.dateKey = UiUtils.concatWithNumber(month, UiUtils.appendButtonText(screen.dayButton17, "_"), "_")
                    .concat(textViewText[1]);
        }
        // These calls run even when the key was not rebuilt, so in that case they use the previous
        // dateKey.
        HabitCalendarFragment.updateDayStates(screen);
        screen.selectMoodFromShade();
    }
}
