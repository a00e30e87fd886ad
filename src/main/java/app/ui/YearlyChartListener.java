package app.ui;

import android.view.View;

/**
 * Opens the chart fragment with the "yearly chart" label.
 */
public final class YearlyChartListener implements View.OnClickListener {
    public final HabitCalendarFragment2 owner;

    public YearlyChartListener(HabitCalendarFragment2 fragment) {
        this.owner = fragment;
    }

    @Override
    public final void onClick(View view) {
        HabitCalendarFragment2.openChartFragment(this.owner, "yearly chart");
    }
}
