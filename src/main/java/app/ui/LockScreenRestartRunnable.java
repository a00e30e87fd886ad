/*
 * Restarts the Locking_the_screen activity when its stop-sound button is visible. It stops the
 * sound, clears all pending messages on its four handlers, then finishes and relaunches with the
 * same intent and no animation.
 */
package app.ui;

import android.content.Intent;
import android.view.View;
import android.widget.Button;

import com.galtator.android.Locking_the_screen;
import com.galtator.android.R;

// Restart runnable if button visible
public final class LockScreenRestartRunnable implements Runnable {

    public final Locking_the_screen activity;

    public LockScreenRestartRunnable(Locking_the_screen activity) {
        this.activity = activity;
    }

    @Override
    public final void run() {
        Button visibleBtn = activity.findViewById(R.id.button_to_stop_sound);
        if (visibleBtn.getVisibility() == View.VISIBLE) {
            // recreate activity
            boolean showing = Locking_the_screen.isShowing;
            activity.stopSound();
            // Clearing the handlers before finish keeps queued alarm, sound, vibration or timer
            // work from firing after the old instance is gone.
            activity.alarmHandler.removeCallbacksAndMessages(null);
            activity.soundHandler.removeCallbacksAndMessages(null);
            activity.vibrationHandler.removeCallbacksAndMessages(null);
            activity.timerHandler.removeCallbacksAndMessages(null);
            Intent intent = activity.getIntent();
            activity.finish();
            activity.startActivity(intent);
            activity.overridePendingTransition(0, 0);
        }
    }
}
