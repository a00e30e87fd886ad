/*
 * Same flow as the habit calendar's label tap, but on CalendarFragment with
 * highlightDayButton(29). It rebuilds dateKey from dayButton29, the month index and the year text,
 * then refreshes the day buttons.
 */
package app.ui;

import android.view.View;
import android.widget.TextView;

import com.galtator.android.R;

public final class MonthYearClickListener implements View.OnClickListener {
    public final CalendarFragment fragment;

    public MonthYearClickListener(CalendarFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View v) {
        CalendarFragment.setDayButtonsBackground(this.fragment);
        CalendarFragment.colorCurrentDay(this.fragment);
        this.fragment.highlightDayButton(29);
        View view = this.fragment.getView();
        if (view != null) {
            // Expects "Month Year" text, so parts[1] exists only when the label contains a space.
            String[] parts = UiUtils.splitText((TextView) view.findViewById(R.id.month_and_year_in_calender_for_good_habits), " ");
            String monthString = parts[0];
            int month = this.fragment.getMonthIndex(monthString);
            this.fragment.dateKey = UiUtils.concatWithNumber(month, UiUtils.appendButtonText(this.fragment.dayButton29, "_"), "_").concat(parts[1]);
        }

        // Both the static and the instance refreshDayButtons run, even without a view. In that
        // case dateKey is unchanged.
        CalendarFragment.refreshDayButtons(this.fragment);
        this.fragment.refreshDayButtons();
    }
}
