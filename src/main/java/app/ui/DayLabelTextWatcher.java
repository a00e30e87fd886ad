/*
 * Keeps a unit label in step with a number field: after each edit the label reads "day" when the
 * text is exactly "1" and "days" otherwise.
 */
package app.ui;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.TextView;

public final class DayLabelTextWatcher implements TextWatcher {
    public final TextView label;

    public DayLabelTextWatcher(TextView label) {
        this.label = label;
    }

    @Override
    public final void beforeTextChanged(CharSequence s, int start, int count, int after) {
        // no-op
    }

    @Override
    public final void onTextChanged(CharSequence s, int start, int before, int count) {
        // The whole text is compared, so "01", " 1" or an empty field all give "days".
        if (s.toString().equals("1")) {
            label.setText("day");
        } else {
            label.setText("days");
        }
    }

    @Override
    public final void afterTextChanged(Editable s) {
        // no-op
    }
}
