/*
 * Plays the device's default alarm sound when the ringing checkbox is ticked, falling back to the
 * default ringtone and then the notification sound. It then sets the minutes and seconds display
 * to "00" and schedules RestartActivityRunnable on the activity's handler 15 seconds later. With
 * the box unticked, nothing happens: no sound, no display reset and no follow-up. The player is
 * kept in the activity's mediaPlayer field.
 */
package app.ui;

import android.content.Context;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.media.RingtoneManager;
import android.net.Uri;
import android.widget.CheckBox;
import android.widget.TextView;

import com.galtator.android.Cold_shower_activity;
import com.galtator.android.R;

public final class ShowerRingtoneRunnable implements Runnable
{
    public final Cold_shower_activity activity;
    public ShowerRingtoneRunnable(Cold_shower_activity activity) {this.activity = activity;}

    @Override
    public final void run()
    {
        if(((CheckBox)this.activity.findViewById(R.id.check_box_for_ringing)).isChecked())
        {
            Uri uri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_ALARM);
            if (uri == null) {
                uri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_RINGTONE);
                if (uri == null) {
                    // uri was null, get default notification uri instead
                    uri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);
                }
            }

            // Focus is requested only when other music is already active, and with a null
            // listener, so focus changes are not reported back.
            AudioManager am =
                    (AudioManager)activity.getSystemService(Context.AUDIO_SERVICE);

            // Request audio focus for playback while music is playing
            if (am != null && am.isMusicActive())
                am.requestAudioFocus(null,
                        // Use the music stream.
                        AudioManager.STREAM_MUSIC,
                        // Request transient audio focus.
                        AudioManager.AUDIOFOCUS_GAIN_TRANSIENT);

            // Start playback
            activity.mediaPlayer = MediaPlayer.create(activity.getApplicationContext(), uri);
            // MediaPlayer.create returns null when the uri cannot be played, so start is skipped
            // then, but the display reset and delayed follow-up still run.
            if (activity.mediaPlayer != null) activity.mediaPlayer.start();

            final TextView minutes_left = (TextView)this.activity.findViewById(R.id.minutes_left_in_shower);
            final TextView seconds_left = (TextView)this.activity.findViewById(R.id.seconds_left_in_shower);
            minutes_left.setText("00");
            seconds_left.setText("00");

            // run the follow-up after 15 seconds
            this.activity.handler.postDelayed(new RestartActivityRunnable(this.activity),15000);
        }
    }
}
