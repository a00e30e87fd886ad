/*
 * Responds to a calendar click in HabitCalendarFragment: it resets the day-button backgrounds,
 * applies the day color, styles day button 13, rebuilds dateKey from the month-and-year header and
 * that button's text, and then updates the day states and picks the mood from the shade.
 */
package app.ui;

import android.view.View;
import android.widget.TextView;

import com.galtator.android.R;

    public final class MonthPrevClickListener implements View.OnClickListener {
        public final HabitCalendarFragment owner;

        public MonthPrevClickListener(HabitCalendarFragment habitCalendarFragment) {
            this.owner = habitCalendarFragment;
        }

        @Override
        public final void onClick(View view) {
            HabitCalendarFragment.resetDayButtonBackgrounds(this.owner);
            HabitCalendarFragment.applyDayColor(this.owner);
            // Day button 13 gets the highlighted style here, and its text also feeds the date key
            // below.
            this.owner.styleDayButtonAsFavorite(13);
            View view2 = this.owner.getView();
            // The key is rebuilt only while getView() is non-null. The header must read month then year
            // separated by a space, or splitText[1] throws.
            if (view2 != null) {
                String[] splitText = UiUtils.splitText((TextView) view2.findViewById(R.id.month_and_year_in_calender_for_good_habits), " ");
                // The fragment maps the header's first word to a month index.
                int monthIndex = this.owner.monthIndex(splitText[0]);
                // The key joins that month index, dayButton13's text and the header's second word
                // through the UiUtils helpers, using underscores.
                this.owner.dateKey = UiUtils.concatWithNumber(monthIndex, UiUtils.appendButtonText(this.owner.dayButton13, "_"), "_").concat(splitText[1]);
            }
            // These calls run whether or not the key was rebuilt.
            HabitCalendarFragment.updateDayStates(this.owner);
            this.owner.selectMoodFromShade();
        }
    }
