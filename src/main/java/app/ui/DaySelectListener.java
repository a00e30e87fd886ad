package app.ui;

import android.view.View;
import android.widget.Toast;

public final class DaySelectListener implements View.OnClickListener {
    public final CancelHost dayPicker;

    public DaySelectListener(CancelHost dayPicker) {
        this.dayPicker = dayPicker;
    }

    @Override
    public final void onClick(final View v) {
        // An empty selection string means no day is chosen, so the listener is notified only when
        // at least one day is picked.
        if (CancelHost.getSelectedDays(dayPicker).equals("")) {
            Toast.makeText(dayPicker.j(), "Please choose at least one day", Toast.LENGTH_SHORT).show();
        } else {
            dayPicker.daysListener.onDaysSelected(CancelHost.getSelectedDays(dayPicker));
            dayPicker.m0(false, false);
        }
    }
}
