package app.ui;

import android.view.View;
import android.widget.TextView;

import com.galtator.android.R;

/**
 * Click handler for the day-30 button of CalendarFragment. It restyles the day buttons, stores the
 * chosen day as dateKey, then refreshes the calendar.
 */
public final class CalendarMonthClickListener2 implements View.OnClickListener
{
    public final CalendarFragment calendarFragment;
    public CalendarMonthClickListener2(CalendarFragment calendarFragment)
    {
        this.calendarFragment = calendarFragment;
    }

    @Override
    public final void onClick(View view)
    {
        CalendarFragment.setDayButtonsBackground(calendarFragment);

        CalendarFragment.colorCurrentDay(calendarFragment);

        // The day buttons are reset and the current day recolored before the pressed button is
        // highlighted.
        calendarFragment.highlightDayButton(30);

        //build the date key as day_month_year from the day button and the month and year shown in the calendar
        if(calendarFragment.getView()!=null)
        {
            TextView textView= calendarFragment.getView().findViewById(R.id.month_and_year_in_calender_for_good_habits);
            String[] parts = UiUtils.splitText(textView, " ");

            int monthIntNumber= calendarFragment.getMonthIndex(parts[0]);

            String day_ = UiUtils.appendButtonText(calendarFragment.dayButton30,"_");

            //concatenate month number to day_
            calendarFragment.dateKey= UiUtils.concatWithNumber(monthIntNumber,day_,"_");

            //concatenate the year now
            calendarFragment.dateKey+=parts[1];

        }
        /*--------------------------------*/

        CalendarFragment.refreshDayButtons(calendarFragment);

        // This runs after dateKey is set. If calendarView is null, the previous dateKey is kept.
        calendarFragment.refreshDayButtons();

    }

}
