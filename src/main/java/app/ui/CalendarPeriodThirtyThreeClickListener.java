/*
 * Selects day button 33 in the calendar by the same steps: reset the backgrounds, apply the
 * colour, style 33 as the favorite, recompute dateKey, then update day states and the mood.
 */
package app.ui;

import android.view.View;
import android.widget.TextView;

import com.galtator.android.R;

public final class CalendarPeriodThirtyThreeClickListener  implements View.OnClickListener {


  public final HabitCalendarFragment calendarFragment;

        @Override
        public final void onClick(View view) {

                HabitCalendarFragment.resetDayButtonBackgrounds(calendarFragment);

                HabitCalendarFragment.applyDayColor(calendarFragment);
                calendarFragment.styleDayButtonAsFavorite(33);

                // If getView() is null, dateKey is not rebuilt, yet the day states and mood below are
                // still refreshed.
                if (calendarFragment.getView()!= null) {

                        // The header text must contain a space; without one s[1] does not exist
                        // and the click throws.
                        String[] s = UiUtils.splitText((TextView) calendarFragment.getView().findViewById(R.id.month_and_year_in_calender_for_good_habits), " ");


                        // The month word in s[0] is passed to monthIndex, and its result leads the
                        // key.
                        int monthindex = calendarFragment.monthIndex(s[0]);


                        // Button 33's text sits between the month index and the year, joined
                        // through "_" separators.
                        calendarFragment.dateKey = UiUtils.concatWithNumber(monthindex, UiUtils.appendButtonText(calendarFragment.dayButton33, "_"), "_").concat(s[1]);
                }


                HabitCalendarFragment.updateDayStates(calendarFragment);
                calendarFragment.selectMoodFromShade();

        }


        public CalendarPeriodThirtyThreeClickListener(HabitCalendarFragment calendarFragment) {
                this.calendarFragment = calendarFragment;
        }
        }
