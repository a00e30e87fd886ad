/*
 * Adds one to the number shown in a TextView, then has the calendar fragment update year
 * navigation, set February 29 visibility, hide all day views and refill the year grid, in that
 * order.
 */
package app.ui;

import android.view.View;
import android.widget.TextView;

public final class CounterIncrementListener implements View.OnClickListener {
    public final CalendarFragment owner;
    public final TextView counterView;

    public CounterIncrementListener(CalendarFragment owner, TextView counterView) {
        this.owner = owner;
        this.counterView = counterView;
    }

    @Override
    public final void onClick(View v) {
        // parseInt throws NumberFormatException if the shown text is not a whole number.
        counterView.setText(String.valueOf(Integer.parseInt(counterView.getText().toString()) + 1));
        owner.updateYearNavigation();
        owner.updateFeb29Visibility();
        owner.hideAllDayViews();
        owner.fillYearGrid();
    }
}
