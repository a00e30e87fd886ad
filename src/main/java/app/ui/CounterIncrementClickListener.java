/*
 * Raises the number shown in counterView by one. It then has the fragment update its year buttons
 * and leap-day visibility, hides the first 366 chart views and refills the day cells.
 */
package app.ui;

import android.view.View;
import android.widget.TextView;

public final class CounterIncrementClickListener implements View.OnClickListener {
    public final TextView counterView;
    public final HabitCalendarFragment fragment;

    public CounterIncrementClickListener(HabitCalendarFragment fragment, TextView counterView) {
        this.fragment = fragment;
        this.counterView = counterView;
    }

    @Override
    public final void onClick(View v) {
        // The counter text must parse as an int, or parseInt throws before anything changes.
        int value = Integer.parseInt(counterView.getText().toString());
        counterView.setText(String.valueOf(value + 1));
        fragment.updateYearButtons();
        fragment.updateLeapDayVisibility();
        for (int i = 0; i < 366; i++) {
            fragment.chartViews[i].setVisibility(View.INVISIBLE);
        }
        fragment.fillDayCells();
    }
}
