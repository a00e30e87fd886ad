/*
 * Stopwatch tick: each run shows the time elapsed since activity.startTime in the counter text,
 * then reposts itself on activity.handler after 10 ms. The display keeps refreshing until the
 * callbacks are removed from that handler.
 */
package app.ui;

import android.widget.TextView;

import com.galtator.android.Pushups_emergency;
import com.galtator.android.R;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

public final class TimerTickRunnable implements Runnable {
    private final Pushups_emergency activity;

    @Override
    public void run() {
        TextView viewToSetNumber = activity.findViewById(R.id.text_showing_number_of_counter_in_circle);
        // Minutes appear only after 60,000 ms. "S" is milliseconds and is padded, not truncated,
        // so 75,430 ms shows "01:15:430" and 5,007 ms shows "05:07".
        if (System.currentTimeMillis() - activity.startTime > 60000) {
            SimpleDateFormat dateFormat = new SimpleDateFormat("mm:ss:SS", Locale.getDefault());
            // Formatting in UTC makes the elapsed millis read as a pure duration. Hours are not in
            // the pattern, so past an hour the minutes wrap.
            dateFormat.setTimeZone(TimeZone.getTimeZone("UTC"));
            Date date = new Date(System.currentTimeMillis() - activity.startTime);
            String timeText = dateFormat.format(date);
            viewToSetNumber.setText(timeText);
        } else {
            SimpleDateFormat dateFormat = new SimpleDateFormat("ss:SS", Locale.getDefault());
            dateFormat.setTimeZone(TimeZone.getTimeZone("UTC"));
            Date date = new Date(System.currentTimeMillis() - activity.startTime);
            String timeText = dateFormat.format(date);
            viewToSetNumber.setText(timeText);
        }

        activity.handler.postDelayed(this, 10);
    }

    public TimerTickRunnable(Pushups_emergency activity) {
        this.activity = activity;
    }
}
