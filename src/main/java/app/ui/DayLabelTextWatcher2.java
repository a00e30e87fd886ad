/*
 * Keeps a unit label in agreement with the number typed: text that is exactly "1" gives "day", and
 * any other text, including empty, gives "days".
 */
package app.ui;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.TextView;

// Update "days" label when text changes
public final class DayLabelTextWatcher2 implements TextWatcher {

    public final TextView label;

    public DayLabelTextWatcher2(TextView textView) {
        label = textView;
    }

    @Override
    public final void onTextChanged(CharSequence s, int start, int before, int count) {
        // The comparison is on the raw text, so surrounding spaces or a leading zero such as "01"
        // also fall into the plural branch.
        if (s.toString().equals("1")) {
            label.setText("day");
        } else {
            label.setText("days");
        }
    }

    @Override
    public final void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public final void afterTextChanged(Editable s) {
    }
}
