/*
 * Steps a numeric month label back by one, wrapping 1 to 12; for example "5" becomes "4".
 */
package app.ui;

import android.view.View;
import android.widget.TextView;

public final class MonthDecrementListener implements View.OnClickListener {
    public final TextView monthText;

    public MonthDecrementListener(TextView monthText) {
        this.monthText = monthText;
    }

    @Override
    public final void onClick(View v) {
        String text = monthText.getText().toString();
        // The label must hold an integer or parseInt throws. Any value other than 1, including 0,
        // just decreases by one.
        int value = Integer.parseInt(text);
        if (value == 1) {
            monthText.setText("12");
        } else {
            monthText.setText(String.valueOf(value - 1));
        }
    }
}
