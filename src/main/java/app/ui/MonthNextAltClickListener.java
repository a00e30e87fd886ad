/*
 * Responds to a calendar click in HabitCalendarFragment: it resets the day-button backgrounds,
 * applies the day color, styles day button 37, rebuilds dateKey from the month-and-year header and
 * that button's text, and then updates the day states and picks the mood from the shade.
 */
package app.ui;

import android.view.View;
import android.widget.TextView;

import com.galtator.android.R;

    public final class MonthNextAltClickListener implements View.OnClickListener {
        public final HabitCalendarFragment owner;

        public MonthNextAltClickListener(HabitCalendarFragment habitCalendarFragment) {
            this.owner = habitCalendarFragment;
        }

        @Override
        public final void onClick(View view) {
            HabitCalendarFragment.resetDayButtonBackgrounds(this.owner);
            HabitCalendarFragment.applyDayColor(this.owner);
            // Day button 37 gets the highlighted style here, and its text is also used for the
            // date key below.
            this.owner.styleDayButtonAsFavorite(37);
            View view2 = this.owner.getView();
            // Without getView() the date key keeps its old value. The header needs a month and a year
            // separated by a space, else splitText[1] throws.
            if (view2 != null) {
                String[] splitText = UiUtils.splitText((TextView) view2.findViewById(R.id.month_and_year_in_calender_for_good_habits), " ");
                // The header's first word is turned into a month index by the fragment.
                int monthIndex = this.owner.monthIndex(splitText[0]);
                // The key combines that month index, dayButton37's text and the header's second
                // word, joined through the UiUtils helpers with underscores.
                this.owner.dateKey = UiUtils.concatWithNumber(monthIndex, UiUtils.appendButtonText(this.owner.dayButton37, "_"), "_").concat(splitText[1]);
            }
            // These calls run whether or not the key was rebuilt.
            HabitCalendarFragment.updateDayStates(this.owner);
            this.owner.selectMoodFromShade();
        }
    }
