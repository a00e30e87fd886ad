/*
 * A click resets the day button backgrounds, colors the current day and highlights day button 13.
 * If the fragment still has a view, it then rebuilds dateKey from the month in the header and the
 * text of dayButton13. The day buttons are refreshed twice, first through the static helper and
 * then through the instance method.
 */
package app.ui;

import android.view.View;
import android.widget.TextView;

import com.galtator.android.R;

public final class CalendarTodayClickListener implements View.OnClickListener {
    public final CalendarFragment owner;

    public CalendarTodayClickListener(CalendarFragment owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View v) {

        CalendarFragment.setDayButtonsBackground(owner);
        CalendarFragment.colorCurrentDay(owner);
        owner.highlightDayButton(13);

        // When getView() is null, dateKey is kept, but the day buttons and calendar still refresh.
        if (owner.getView() != null) {
            TextView current_month_text_view = owner.getView().findViewById(R.id.month_and_year_in_calender_for_good_habits);
            String[] parts_of_the_current_month_with_year = UiUtils.splitText(current_month_text_view, " ");

            // The header text is split on a space, so part 0 is taken as the month name and part 1
            // as the year.
            int month = owner.getMonthIndex(parts_of_the_current_month_with_year[0]);

            // Key layout is day, month index, year, joined by "_". Example: dayButton13 shows "5"
            // and getMonthIndex returns 2, so the key starts "5_2_" and the year part follows.
            owner.dateKey = UiUtils.concatWithNumber(month,
                UiUtils.appendButtonText(owner.dayButton13, "_"),
                "_").concat(parts_of_the_current_month_with_year[1]);
        }
        CalendarFragment.refreshDayButtons(owner);

        owner.refreshDayButtons();
    }
}
