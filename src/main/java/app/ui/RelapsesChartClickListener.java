package app.ui;

import android.view.View;

/**
 * Opens the relapses chart from the calendar screen; the clicked view is not used.
 */
public final class RelapsesChartClickListener implements View.OnClickListener {
    public final HabitCalendarFragment2 fragment;

    public RelapsesChartClickListener(HabitCalendarFragment2 fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        HabitCalendarFragment2.openChartFragment(fragment, "relapses chart");
    }
}
