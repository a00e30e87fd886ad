/*
 * Keeps a label grammatical for the number typed next to it. Exactly "1" gives "time per";
 * anything else, including empty text or "01", gives "times per".
 */
package app.ui;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.TextView;

public final class TimesPerTextWatcher implements TextWatcher {
    public final TextView label;

    public TimesPerTextWatcher(TextView label) {
        this.label = label;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // The check runs in onTextChanged on every edit; the other two callbacks do nothing.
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
