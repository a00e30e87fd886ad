package app.ui;

import android.view.View;
import android.widget.TextView;

import com.galtator.android.R;

/**
 * Click handler for the day-24 button of HabitCalendarFragment. It restyles the day buttons,
 * stores dateKey, then updates day states and mood.
 */
public final class CalendarShiftClickListener24 implements View.OnClickListener
{
    public final HabitCalendarFragment fragment;
    public CalendarShiftClickListener24(HabitCalendarFragment fragment)
    {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view)
    {
        HabitCalendarFragment.resetDayButtonBackgrounds(fragment);

        HabitCalendarFragment.applyDayColor(fragment);

        fragment.styleDayButtonAsFavorite(24);

        //build the date key as day_month_year from the day button and the month and year shown in the calendar
        if(fragment.getView()!=null)
        {
            TextView textView= fragment.getView().findViewById(R.id.month_and_year_in_calender_for_good_habits);
            // parts[0] must be a month name that monthIndex accepts. The year is taken from
            // parts[1].
            String[] parts = UiUtils.splitText(textView, " ");

            int monthIntNumber= fragment.monthIndex(parts[0]);

            String day_ = UiUtils.appendButtonText(fragment.dayButton24,"_");

            //concatenate month number to day_
            fragment.dateKey= UiUtils.concatWithNumber(monthIntNumber,day_,"_");

            //concatenate the year now
            fragment.dateKey+=parts[1];

        }
        /*--------------------------------*/

        HabitCalendarFragment.updateDayStates(fragment);

        // This runs after dateKey is set. If calendarView is null, the previous dateKey is kept.
        fragment.selectMoodFromShade();
    }

}
