/*
 * Runs once per second on the chat fragment's timerHandler as a countdown. Each run takes a second
 * off sessionTimeMillis and shows what is left as mm:ss, then posts itself again. At zero or below
 * it shows 00:00, calls updateChatState(2) and clears the handler instead.
 */
package app.ui;

import android.widget.TextView;

import com.galtator.android.R;

import java.util.concurrent.TimeUnit;

public final class CountdownTickRunnable implements Runnable {
    public final ChatRoomFragment fragment;

    public CountdownTickRunnable(ChatRoomFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void run() {
        // The second is taken off before the check, so a run that starts at 1000 ms ends the
        // session on that same run.
        fragment.sessionTimeMillis -= 1000;
        if (fragment.sessionTimeMillis > 0) {
            // The label is updated only when fragment.getActivity() is non-null, but the countdown goes on
            // either way.
            if (fragment.getActivity() != null) {
                TextView timerText = (TextView) fragment.getActivity().findViewById(R.id.text_showing_the_timer_beside_end_chat);
                long ms = fragment.sessionTimeMillis;
                int minutes = (int) TimeUnit.MILLISECONDS.toMinutes(ms);
                // Example: 64000 ms gives 1 minute and 64 - 60 = 4 seconds, shown as 01:04.
                int seconds = (int) TimeUnit.MILLISECONDS.toSeconds(ms) - minutes * 60;
                String minutesStr = minutes < 10 ? "0" + minutes : String.valueOf(minutes);
                String secondsStr = seconds < 10 ? "0" + seconds : String.valueOf(seconds);
                timerText.setText(minutesStr + ":" + secondsStr);
            }
        } else {
            if (fragment.getActivity() != null) {
                ((TextView) fragment.getActivity().findViewById(R.id.text_showing_the_timer_beside_end_chat)).setText("00:00");
            }
            fragment.updateChatState(2);
        }

        if (fragment.sessionTimeMillis > 0) {
            fragment.timerHandler.postDelayed(this, 1000);
        } else {
            fragment.timerHandler.removeCallbacksAndMessages(null);
        }
    }
}
