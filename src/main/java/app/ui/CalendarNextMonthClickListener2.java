package app.ui;

import android.view.View;
import android.widget.TextView;

import com.galtator.android.R;

public final class CalendarNextMonthClickListener2 implements View.OnClickListener {
    public final HabitCalendarFragment2 fragment;

    public CalendarNextMonthClickListener2(HabitCalendarFragment2 fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View v) {
        // Backgrounds are reset before button 12 is highlighted, so no earlier selection stays
        // marked.
        HabitCalendarFragment2.setDayButtonsBackground(fragment);
        HabitCalendarFragment2.colorCurrentDay(fragment);
        fragment.highlightDayButton(12);
        View rootView = fragment.O;
        if (rootView != null) {
            TextView monthField = rootView.findViewById(R.id.month_and_year_in_calender_for_good_habits);
            String[] parts = UiUtils.splitText(monthField, " ");
            int monthIndex = fragment.getMonthIndex(parts[0]);
            // dateKey is built from button 12's text, the month index and the label's year part.
            // It is set only when the root view exists.
            fragment.dateKey = UiUtils.concatWithNumber(monthIndex, UiUtils.appendButtonText(fragment.dayButton12, "_"), "_") + parts[1];
        }
        HabitCalendarFragment2.refreshDayButtons(fragment);
        fragment.redrawDayButtons();
    }
}
