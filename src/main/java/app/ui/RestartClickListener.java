/*
 * Restarts the lock-screen activity in place when clicked, after stopping its playing sound and
 * clearing the pending callbacks on its four handlers.
 */
package app.ui;

import android.content.Intent;
import android.media.MediaPlayer;
import android.view.View;

import com.galtator.android.Locking_the_screen;

public final class RestartClickListener implements View.OnClickListener {

    public final Locking_the_screen lock_screen_activity;

    public RestartClickListener(Locking_the_screen lock_screen_activity) {
        this.lock_screen_activity = lock_screen_activity;
    }


    @Override
    public void onClick(View v) {

        MediaPlayer player = lock_screen_activity.mediaPlayer;
        if (player != null) {
            // A player that exists but is not playing is left as is; only a playing one is
            // stopped, released and set to null.
            if (player.isPlaying()) {
                lock_screen_activity.mediaPlayer.stop();
                lock_screen_activity.mediaPlayer.release();
                lock_screen_activity.mediaPlayer = null;
            }
        }

        // Clearing every queued message before finish keeps scheduled alarm, sound, vibration and
        // timer work from firing after the relaunch.
        lock_screen_activity.alarmHandler.removeCallbacksAndMessages(null);
        lock_screen_activity.soundHandler.removeCallbacksAndMessages(null);
        lock_screen_activity.vibrationHandler.removeCallbacksAndMessages(null);
        lock_screen_activity.timerHandler.removeCallbacksAndMessages(null);
        // The activity is relaunched with its own intent and extras, and the zero transitions
        // suppress the animation.
        Intent intent = lock_screen_activity.getIntent();
        lock_screen_activity.finish();
        lock_screen_activity.startActivity(intent);
        lock_screen_activity.overridePendingTransition(0, 0);
    }
}
