/*
 * Keeps the unit label after a number input grammatical: " day" for exactly 1, " days" for any
 * other number and for empty input.
 */
package app.ui;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;
import android.widget.TextView;

public final class DayCountTextWatcher2 implements TextWatcher {
    public final EditText input;
    public final TextView label;

    public DayCountTextWatcher2(EditText input, TextView label) {
        this.input = input;
        this.label = label;
    }

    @Override
    public final void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public final void onTextChanged(CharSequence s, int start, int before, int count) {
        // The watcher acts only while the input has focus, so text set while it is unfocused
        // leaves the label as it was.
        if (input.hasFocus()) {
            if (!s.toString().equals("")) {
                // For example, "1" and "01" both parse to 1 and give " day", while "0" or "2"
                // gives " days".
                if (Integer.parseInt(s.toString()) == 1)
                    label.setText(" day");
                else
                    label.setText(" days");
            } else
                label.setText(" days");
        }
    }

    @Override
    public final void afterTextChanged(Editable s) {
    }
}
