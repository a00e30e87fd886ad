package app.ui;

import android.view.View;
import android.widget.TextView;

import com.galtator.android.R;

/**
 * Handles a tap on the month-and-year header. Rebuilds dateKey from the header text and then
 * refreshes the day buttons and mood.
 */
public final class MonthYearClickListener2 implements View.OnClickListener {

    public final HabitCalendarFragment habitsFragment;

    public MonthYearClickListener2(HabitCalendarFragment habitsFragment) {
        this.habitsFragment = habitsFragment;
    }

    @Override
    public final void onClick(View calender){

        HabitCalendarFragment.resetDayButtonBackgrounds(habitsFragment);
        HabitCalendarFragment.applyDayColor(habitsFragment);

        this.habitsFragment.styleDayButtonAsFavorite(25);


        // Without the view held in getView(), dateKey keeps its previous value, but the day refresh below
        // still runs.
        if (habitsFragment.getView() != null) {
            TextView monthText = (TextView) habitsFragment.getView().findViewById(R.id.month_and_year_in_calender_for_good_habits);
            // parts[0] and parts[1] are read, so the header text must split into at least two
            // pieces or this throws.
            String[] parts = UiUtils.splitText(monthText," ");

            String month = parts[0];
            int monthInt = habitsFragment.monthIndex(month);
            String year = parts[1];

            // dateKey is built from dayButton25, the month index and the year, joined by
            // underscores, with the year last.
            String date = UiUtils.concatWithNumber(monthInt, UiUtils.appendButtonText(habitsFragment.dayButton25, "_"), "_");
            date += year;
            this.habitsFragment.dateKey = date;

        }

        // Runs only after dateKey has been reassigned.
        HabitCalendarFragment.updateDayStates(habitsFragment);

        habitsFragment.selectMoodFromShade();

    }

}
