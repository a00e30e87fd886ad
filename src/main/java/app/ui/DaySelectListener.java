/*
 * Confirms a CancelHost day choice: an empty selection string shows a toast and keeps the dialog
 * open, and any other string is passed to choiceListener before the dialog is dismissed.
 */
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
        if (CancelHost.getSelectedDays(dayPicker).equals("")) {
            Toast.makeText(dayPicker.getActivity(), "Please choose at least one day", Toast.LENGTH_SHORT).show();
        } else {
            dayPicker.choiceListener.onChoice(CancelHost.getSelectedDays(dayPicker));
            dayPicker.dismiss();
        }
    }
}
