/*
 * Steps a two-field time display back one step. The first field counts down by 5 and wraps from 0
 * to 55; when it wraps, it borrows from the second field, which counts down by 1 and wraps from 1
 * to 12.
 */
package app.ui;

import android.view.View;
import android.widget.TextView;

public final class TimeDecrementListener implements View.OnClickListener {
    public final TextView hoursText, minutesText;

    @Override
    public final void onClick(View it) {
        int hours = Integer.parseInt(this.hoursText.getText().toString());
        // For example, 0 and 3 become 55 and 2, while 0 and 1 become 55 and 12.
        if (hours == 0) {
            this.hoursText.setText("55");
            int minutes = Integer.parseInt(this.minutesText.getText().toString());
            if (minutes == 1) {
                this.minutesText.setText("12");
            } else {
                this.minutesText.setText(String.valueOf(minutes - 1));
            }

        } else {
            hours -= 5;
            if (hours == 0) {
                // Zero is written as "00", but other results such as 5 are written without
                // padding.
                this.hoursText.setText("00");
            } else {
                this.hoursText.setText(String.valueOf(hours));
            }
        }
    }

    public TimeDecrementListener(TextView hours, TextView minutes) {
        super();
        this.hoursText = hours;
        this.minutesText = minutes;
    }
}
