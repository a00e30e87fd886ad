/*
 * Selects day button 4 in the habit calendar. It resets the day button backgrounds, applies the
 * day colour, styles button 4 as the favorite, rebuilds dateKey from the month-and-year header and
 * this button, then refreshes day states and the mood. The highlight comes after the reset, so the
 * reset cannot clear it.
 */
package app.ui;

import android.view.View;
import android.widget.TextView;

import com.galtator.android.R;

        public final class CalendarPeriodFourClickListener implements View.OnClickListener {


    public final HabitCalendarFragment calendarFragment;

            @Override
            public final void onClick(View view) {

                    HabitCalendarFragment.resetDayButtonBackgrounds(calendarFragment);

                    HabitCalendarFragment.applyDayColor(calendarFragment);
                    calendarFragment.styleDayButtonAsFavorite(4);

                    // With getView() null the old dateKey stays, while the states and mood below still
                    // update.
                    if (calendarFragment.getView()!= null) {

                            // The header is split on a space into month and year; text without a
                            // space leaves no s[1], and the line below throws.
                            String[] s = UiUtils.splitText((TextView) calendarFragment.getView().findViewById(R.id.month_and_year_in_calender_for_good_habits), " ");


                            // The month word in s[0] becomes the number that leads dateKey.
                            int monthindex = calendarFragment.monthIndex(s[0]);


                            // The key is built from the month index, then dayButton4's text, then
                            // the year in s[1], with "_" passed as the separator to both UiUtils
                            // helpers.
                            calendarFragment.dateKey = UiUtils.concatWithNumber(monthindex, UiUtils.appendButtonText(calendarFragment.dayButton4, "_"), "_").concat(s[1]);
                    }


                    HabitCalendarFragment.updateDayStates(calendarFragment);
                    calendarFragment.selectMoodFromShade();

            }


            public CalendarPeriodFourClickListener(HabitCalendarFragment calendarFragment) {
                    this.calendarFragment = calendarFragment;
            }
            }
