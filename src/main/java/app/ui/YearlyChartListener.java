/*
 * Click handler that asks the static CalendarFragment.openChartFragment to open a chart for its
 * owner, passing the label "yearly chart".
 */
package app.ui;

import android.view.View;

public final class YearlyChartListener implements View.OnClickListener {
    public final CalendarFragment owner;

    public YearlyChartListener(CalendarFragment fragment) {
        this.owner = fragment;
    }

    @Override
    public final void onClick(View view) {
        CalendarFragment.openChartFragment(this.owner, "yearly chart");
    }
}
