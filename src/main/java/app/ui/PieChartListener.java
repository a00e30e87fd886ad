/*
 * Opens the chart screen of the bound CalendarFragment by passing "pie" to openChartFragment.
 */
package app.ui;

import android.view.View;

public final class PieChartListener implements View.OnClickListener {
    public final CalendarFragment calendar;

    public PieChartListener(CalendarFragment calendar) {
        this.calendar = calendar;
    }

    @Override
    public final void onClick(final View v) {
        CalendarFragment.openChartFragment(calendar, "pie");
    }
}
