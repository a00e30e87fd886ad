package app.ui;

import android.content.Intent;
import android.media.MediaPlayer;

import com.galtator.android.Cold_shower_activity;

/**
 * A Runnable that restarts the Cold_shower_activity.
 */
public final class RestartActivityRunnable implements Runnable {

    public final Cold_shower_activity coldShowerActivity;

    /**
     * Constructor for RestartActivityRunnable.
     * @param coldShowerActivity The activity instance to restart.
     */
    public RestartActivityRunnable(Cold_shower_activity coldShowerActivity) {
        this.coldShowerActivity = coldShowerActivity;
    }

    @Override
    public void run() {
        // Stop MediaPlayer if it is playing to prevent resource leaks
        MediaPlayer player = coldShowerActivity.mediaPlayer;
        // Only a player that is playing is torn down. A non-null player that is not playing is
        // neither released nor cleared.
        if (player != null && player.isPlaying()) {
            coldShowerActivity.mediaPlayer.reset();
            coldShowerActivity.mediaPlayer.stop();
            coldShowerActivity.mediaPlayer.release();
            // Cleared after release so the field never points at a released player.
            coldShowerActivity.mediaPlayer = null;
        }

        // Get the current intent
        Intent intent = coldShowerActivity.getIntent();

        // Finish the current activity
        coldShowerActivity.finish();

        // Start a new instance of the activity
        coldShowerActivity.startActivity(intent);

        // Override transition for a seamless restart
        coldShowerActivity.overridePendingTransition(0, 0);
    }
}
