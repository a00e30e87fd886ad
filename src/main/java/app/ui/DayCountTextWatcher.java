/*
 * Keeps a unit label in agreement with a number being typed. On each text change only the exact
 * text "1" gives " day"; everything else, including "", "01" or "2", gives " days". The before and
 * after hooks do nothing.
 */
package app.ui;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.TextView;

public final class DayCountTextWatcher implements TextWatcher {
    public final TextView label;

    public DayCountTextWatcher(TextView label) {
        this.label = label;
    }

    @Override
    public final void beforeTextChanged(final CharSequence s, final int start, final int before, final int count) {
    }

    @Override
    public final void onTextChanged(final CharSequence s, final int start, final int before, final int count) {
        final String text = s.toString();
        if (text.equals("1")) {
            label.setText(" day");
        }
        else {
            label.setText(" days");
        }
    }

    @Override
    public final void afterTextChanged(final Editable s) {
    }
}
