/*
 * Steps a 12-hour time forward by five minutes: minute 55 wraps to "00" and advances the hour,
 * with hour 12 wrapping to 1.
 */
package app.ui;

import android.view.View;
import android.widget.TextView;

public final class TimeIncrementClickListener implements View.OnClickListener {
    public final TextView minuteView;
    public final TextView hourView;

    public TimeIncrementClickListener(TextView textView, TextView textView2) {
        this.minuteView = textView;
        this.hourView = textView2;
    }

    @Override
    public final void onClick(View view) {
        int minute = Integer.parseInt(this.minuteView.getText().toString());
        // Only exactly 55 wraps; other values are shown without padding, so "00" becomes "5" and
        // 50 becomes "55".
        if (minute == 55) {
            this.minuteView.setText("00");
            int hour = Integer.parseInt(this.hourView.getText().toString());
            if (hour == 12) {
                this.hourView.setText("1");
            } else {
                this.hourView.setText(String.valueOf(hour + 1));
            }
        } else {
            this.minuteView.setText(String.valueOf(minute + 5));
        }
    }
}
