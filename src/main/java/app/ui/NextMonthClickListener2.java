/*
 * A click advances the calendar header by one month and rebuilds the day grid. The header text is
 * split on a space into month name and year. Month index 11 wraps to index 0 and adds one to the
 * year; any other index moves to the next index and keeps the year. A second shared sequence then
 * refreshes the buttons again and redraws the marked days.
 */
package app.ui;

import android.view.View;
import android.widget.TextView;

public final class NextMonthClickListener2 implements View.OnClickListener {
    public final CalendarFragment owner;
    public final TextView current_month_text_view;

    public NextMonthClickListener2(CalendarFragment owner, TextView current_month_text_view) {
        this.owner = owner;
        this.current_month_text_view = current_month_text_view;
    }

    @Override
    public void onClick(View v) {
        String[] parts_of_the_current_month_with_year = UiUtils.splitText(current_month_text_view, " ");

        // December rolls over to January of the next year
        if (owner.getMonthIndex(parts_of_the_current_month_with_year[0]) == 11) {
            current_month_text_view.setText(owner.monthName(0).concat(" ").concat(String.valueOf(Integer.parseInt(parts_of_the_current_month_with_year[1]) + (1))));

            // This rebuild sequence is the same in both branches; the branches differ only in the
            // header text set just before it.
            CalendarFragment.clearDayTexts(owner);
            owner.updateCalendarLayout();
            CalendarFragment.resetButtonStyles(owner);
            CalendarFragment.showAllButtons(owner);
            owner.hideEmptyButtons();
            owner.highlightSelectedDate();
            CalendarFragment.refreshDayButtons(owner);
            owner.updateCalendarControls(0);
            owner.updateDayColors();
        } else {
            current_month_text_view.setText(owner.monthName(owner.getMonthIndex(parts_of_the_current_month_with_year[0]) + (1)).concat(" ").concat(parts_of_the_current_month_with_year[1]));
            CalendarFragment.clearDayTexts(owner);
            owner.updateCalendarLayout();
            CalendarFragment.resetButtonStyles(owner);
            CalendarFragment.showAllButtons(owner);
            owner.hideEmptyButtons();
            owner.highlightSelectedDate();
            CalendarFragment.refreshDayButtons(owner);
            owner.updateCalendarControls(0);
            owner.updateDayColors();
        }


        // The static refreshDayButtons already ran inside the branch, so it runs twice on each
        // click before the marked days are redrawn.
        CalendarFragment.refreshDayButtons(owner);
        owner.refreshDayButtons();
        CalendarFragment.clearDayBackgrounds(owner);
        owner.updateCalendar();
        owner.hideDayViews();
        owner.showMarkedDays();
    }

}
