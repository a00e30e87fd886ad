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
        Locking_the_screen lockingScreen = activity;
        Button visibleBtn = lockingScreen.findViewById(R.id.button_to_stop_sound);
        // The restart happens only while the stop-sound button is visible; otherwise the run does
        // nothing.
        if (visibleBtn.getVisibility() == View.VISIBLE) {
            // recreate activity
            boolean showing = Locking_the_screen.isShowing;
            // Sound and all four handlers are cleared before finishing, so no queued callback
            // fires on the finished instance.
            lockingScreen.stopSound();
            lockingScreen.alarmHandler.removeCallbacksAndMessages(null);
            lockingScreen.soundHandler.removeCallbacksAndMessages(null);
            lockingScreen.vibrationHandler.removeCallbacksAndMessages(null);
            lockingScreen.timerHandler.removeCallbacksAndMessages(null);
            // Reusing the current intent gives the new instance the same extras.
            Intent intent = lockingScreen.getIntent();
            lockingScreen.finish();
            lockingScreen.startActivity(intent);
            // Zero animations keep the restart from showing a transition.
            lockingScreen.overridePendingTransition(0, 0);
        }
    }
}
