package app.ui;

import android.view.View;
import android.widget.TextView;

/**
 * Steps the calendar header back one month. The label must read "<month name> <year>" with a
 * single space between the two parts.
 */
public final class HabitCountClickListener implements android.view.View.OnClickListener {
    public final CalendarFragment host;

    public final TextView label;

    public HabitCountClickListener(CalendarFragment habitCalendarFragment2, TextView textView) {
        this.host = habitCalendarFragment2;
        this.label = textView;
    }

    @Override
    public final void onClick(View view) {
        CalendarFragment habitCalendarFragment2 = this.host;
        TextView textView = this.label;
        String[] split = UiUtils.splitText(textView, " ");
        // split[0] must be a name that getMonthIndex recognises. split[1] must parse as an integer
        // when the month wraps.
        if (habitCalendarFragment2.getMonthIndex(split[0]) == 0) {
            // Going back from the first month wraps to the last month of the previous year
            textView.setText(habitCalendarFragment2.monthName(11).concat(" ").concat(String.valueOf(Integer.parseInt(split[1]) - 1)));
        } else {
            // Only the month moves back and the year text is reused as it is. For example, index 5
            // becomes monthName(4) with the same year.
            textView.setText(habitCalendarFragment2.monthName(habitCalendarFragment2.getMonthIndex(split[0]) - 1).concat(" ").concat(split[1]));
        }
        // The redraw sequence runs only after the label is updated. refreshDayButtons runs twice,
        // before and after the control and color updates.
        CalendarFragment.clearDayTexts(habitCalendarFragment2);
        habitCalendarFragment2.updateCalendarLayout();
        CalendarFragment.resetButtonStyles(habitCalendarFragment2);
        CalendarFragment.showAllButtons(habitCalendarFragment2);
        habitCalendarFragment2.hideEmptyButtons();
        habitCalendarFragment2.highlightSelectedDate();
        CalendarFragment.refreshDayButtons(habitCalendarFragment2);
        habitCalendarFragment2.updateCalendarControls(0);
        habitCalendarFragment2.updateDayColors();
        CalendarFragment.refreshDayButtons(habitCalendarFragment2);
        habitCalendarFragment2.refreshDayButtons();
        CalendarFragment.clearDayBackgrounds(habitCalendarFragment2);
        habitCalendarFragment2.updateCalendar();
        habitCalendarFragment2.hideDayViews();
        habitCalendarFragment2.showMarkedDays();
    }
}
