/*
 * Click handler that asks CalendarFragment.openChartFragment to open the chart named "relapses
 * chart" for its fragment.
 */
package app.ui;

import android.view.View;

public final class RelapsesChartClickListener implements View.OnClickListener {
    public final CalendarFragment fragment;

    public RelapsesChartClickListener(CalendarFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        CalendarFragment.openChartFragment(fragment, "relapses chart");
    }
}
