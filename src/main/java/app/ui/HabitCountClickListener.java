/*
 * Click handler that moves the calendar header one month back and then rebuilds the calendar in
 * CalendarFragment for the new month. The month and year live only in the label's text, which is
 * parsed on each click.
 */
package app.ui;

import android.view.View;
import android.widget.TextView;

public final class HabitCountClickListener implements android.view.View.OnClickListener {
    public final CalendarFragment host;

    public final TextView label;

    public HabitCountClickListener(CalendarFragment habitCalendarFragment2, TextView textView) {
        this.host = habitCalendarFragment2;
        this.label = textView;
    }

    @Override
    public final void onClick(View view) {
        // The label holds "month year": the first token is matched to an index and the second is
        // parsed as an integer.
        String[] split = UiUtils.splitText(this.label, " ");
        if (this.host.getMonthIndex(split[0]) == 0) {
            // Going back from the first month wraps to the last month of the previous year
            this.label.setText(this.host.monthName(11).concat(" ").concat(String.valueOf(Integer.parseInt(split[1]) - 1)));
        } else {
            // Otherwise the year stays the same and only the month moves; for example, index 4
            // becomes monthName(3) with the same year text.
            this.label.setText(this.host.monthName(this.host.getMonthIndex(split[0]) - 1).concat(" ").concat(split[1]));
        }
        // Every step from here runs after the label already shows the new month. Their order is
        // kept, including the repeated refreshDayButtons calls.
        CalendarFragment.clearDayTexts(this.host);
        this.host.updateCalendarLayout();
        CalendarFragment.resetButtonStyles(this.host);
        CalendarFragment.showAllButtons(this.host);
        this.host.hideEmptyButtons();
        this.host.highlightSelectedDate();
        CalendarFragment.refreshDayButtons(this.host);
        this.host.updateCalendarControls(0);
        this.host.updateDayColors();
        CalendarFragment.refreshDayButtons(this.host);
        this.host.refreshDayButtons();
        CalendarFragment.clearDayBackgrounds(this.host);
        this.host.updateCalendar();
        this.host.hideDayViews();
        this.host.showMarkedDays();
    }
}
