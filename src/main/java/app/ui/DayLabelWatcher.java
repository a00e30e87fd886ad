/*
 * Keeps a unit label in step with a number field: after each text change the label reads " day"
 * when the text is exactly "1", and " days" otherwise.
 */
package app.ui;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.TextView;

public final class DayLabelWatcher implements TextWatcher {
    public final TextView label;

    public DayLabelWatcher(TextView textView) {
        this.label = textView;
    }

    @Override
    public final void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public final void onTextChanged(CharSequence s, int start, int before, int count) {
        // The match is exact, so "01", " 1" or an empty field all give the plural.
        if (s.toString().equals("1")) {
            label.setText(" day");
        } else {
            label.setText(" days");
        }
    }

    @Override
    public final void afterTextChanged(Editable s) {
    }
}
