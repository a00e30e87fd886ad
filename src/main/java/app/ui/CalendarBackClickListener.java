/*
 * On click, calls setDayButtonsBackground and colorCurrentDay, highlights day button 5, rebuilds
 * the fragment's dateKey from the month-and-year label and dayButton5's text, and refreshes the
 * day buttons.
 */
package app.ui;

import android.view.View;
import android.widget.TextView;

import com.galtator.android.R;

 public final class CalendarBackClickListener implements View.OnClickListener {
     public final CalendarFragment habitFragment;

     public CalendarBackClickListener(CalendarFragment habitCalendarFragment) {
         this.habitFragment = habitCalendarFragment;
     }

     @Override
     public final void onClick(View view) {
         CalendarFragment.setDayButtonsBackground(habitFragment);
         CalendarFragment.colorCurrentDay(habitFragment);
         // This index and the dayButton5 read below must stay in step, or the highlight and
         // dateKey point at different days.
         habitFragment.highlightDayButton(5);
         View calendarView = this.habitFragment.getView();
         // Without a view, dateKey keeps its previous value but the buttons are still refreshed.
         if (calendarView != null) {
             String[] monthYear = UiUtils.splitText(((TextView) calendarView.findViewById(R.id.month_and_year_in_calender_for_good_habits)), " ");
             habitFragment.dateKey = UiUtils.concatWithNumber(this.habitFragment.getMonthIndex(monthYear[0]), UiUtils.appendButtonText(this.habitFragment.dayButton5, "_"), "_").concat(monthYear[1]);
         }
         CalendarFragment.refreshDayButtons(this.habitFragment);
         habitFragment.refreshDayButtons();
     }
 }
