/*
 * Keeps a label's wording in step with a count field as it is typed. Exactly "1" gives "time per".
 * Anything else, including empty text or "01", gives "times per". Only onTextChanged acts; the
 * other two callbacks are empty.
 */
package app.ui;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.TextView;

public final class TimesLabelWatcher implements TextWatcher {
    public final TextView label;

    public TimesLabelWatcher(TextView label) {
        this.label = label;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        if (s.toString().equals("1")) {
            label.setText("time per");
        } else {
            label.setText("times per");
        }
    }

    @Override
    public void afterTextChanged(Editable s) {
    }
}
