/*
 * Advances a numeric month label by one and wraps 12 back to 1.
 */
package app.ui;

import android.view.View;
import android.widget.TextView;

public final class MonthIncrementListener implements View.OnClickListener {
    public final TextView textView;
    public MonthIncrementListener(TextView textView) {
        this.textView = textView;
    }
    @Override
    public void onClick(View v) {
        // The label must hold an integer or parseInt throws; for example 5 becomes 6 and 12
        // becomes 1.
        int value = Integer.parseInt(textView.getText().toString());
        if (value == 12) {
            textView.setText(String.valueOf(1));
        } else {
            textView.setText(String.valueOf(value + 1));
        }
    }
}
