/*
 * Decrements the number shown in a TextView, then has the CalendarFragment update navigation and
 * February 29 visibility, hide every day view and refill the grid.
 */
package app.ui;

import android.view.View;
import android.widget.TextView;

public final class DecrementCounterClickListener implements View.OnClickListener {

    public final CalendarFragment presenter;

    public final TextView label;

    public DecrementCounterClickListener(CalendarFragment ph1, TextView textView) {
        presenter = ph1;
        label = textView;
    }

    @Override
    public final void onClick(View view) {
        // parseInt throws NumberFormatException if the label does not hold an integer; for
        // example, "10" becomes "9".
        int value = Integer.parseInt(label.getText().toString()) - 1;
        label.setText(String.valueOf(value));
        presenter.updateYearNavigation();
        presenter.updateFeb29Visibility();
        presenter.hideAllDayViews();
        presenter.fillYearGrid();
    }
}
