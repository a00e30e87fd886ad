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
        TextView textView = label;
        // The label must hold an integer, or parseInt throws NumberFormatException. There is no
        // lower bound, so the value can go below zero.
        int value = Integer.parseInt(textView.getText().toString()) - 1;
        textView.setText(String.valueOf(value));
        CalendarFragment h = presenter;
        int i = CalendarFragment.DEFAULT_VALUE;
        // Navigation, Feb 29 visibility and the grid are recomputed after the new value is shown.
        h.updateYearNavigation();
        presenter.updateFeb29Visibility();
        presenter.hideAllDayViews();
        presenter.fillYearGrid();
    }
}
