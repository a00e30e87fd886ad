/*
 * Lowers the number shown in the counter view by one. The owner then rebuilds its year buttons and
 * leap-day visibility, hides every chart cell and refills the day cells.
 */
package app.ui;

import android.view.View;
import android.widget.TextView;

public final class CounterDecrementListener implements View.OnClickListener {
    public final HabitCalendarFragment owner;
    public final TextView counterView;

    public CounterDecrementListener(HabitCalendarFragment fragment, TextView textView) {
        this.owner = fragment;
        this.counterView = textView;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // Throws NumberFormatException if the text is not an integer, and there is no lower bound,
        // so 0 becomes -1.
        int current = Integer.parseInt(counterView.getText().toString());
        counterView.setText(String.valueOf(current - 1));
        owner.updateYearButtons();
        owner.updateLeapDayVisibility();
        // Requires chartViews to hold at least 366 entries; all are hidden before fillDayCells
        // draws them again.
        for (int i = 0; i < 366; i++) {
            owner.chartViews[i].setVisibility(View.INVISIBLE);
        }
        owner.fillDayCells();
    }
}
