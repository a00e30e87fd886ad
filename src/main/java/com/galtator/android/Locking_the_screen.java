/*
 * Lets the user pick a lock length from a seek bar and typed hours and minutes, then counts it
 * down against SystemClock.elapsedRealtime. The static active and endTime outlive any one
 * instance, so onCreate resumes a running countdown. While a lock runs, onStop relaunches the
 * screen and back presses are ignored. Four main-thread handlers drive the per-minute tick, the
 * repeating vibration, the ringtone and the one-minute restart, and onDestroy clears all of them
 * and stops the sound. A lock starts only with the overlay permission; otherwise a permission
 * dialog is shown.
 */
package com.galtator.android;

import android.content.Context;
import android.content.Intent;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.os.Vibrator;
import android.provider.Settings;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import java.util.Locale;

import app.ui.CheckBoxPreferenceListener;
import app.ui.HoursTextWatcher;
import app.ui.LockScreenRestartRunnable;
import app.ui.LockTimeSeekListener;
import app.ui.PermissionDialogFragment;
import app.ui.RestartClickListener;
import app.ui.TimeLockClickListener;
import app.ui.TimeLockIncrementListener;
import app.ui.TimeLockResetClickListener;

/**
 * Locks the phone for a chosen time (at most 3 hours): while the lock runs this screen counts down
 * and brings itself back to the front (the overlay permission lets it start from the background);
 * at the end it vibrates, rings if the box is ticked, and restarts in place.
 */
public class Locking_the_screen extends AppCompatActivity {
    /** True from the start of a lock until its time is up. */
    public static boolean active;
    /** True while the lock screen is in front. */
    public static boolean isShowing;
    /** SystemClock.elapsedRealtime() at which the running lock ends. */
    static long endTime;

    /**
     * Non-null only while a ringtone plays; stopSound releases it and sets it back to null.
     */
    public MediaPlayer mediaPlayer;
    public boolean premiumFragmentOpen;
    public final Handler alarmHandler = new Handler(Looper.getMainLooper());
    public final Handler soundHandler = new Handler(Looper.getMainLooper());
    public final Handler vibrationHandler = new Handler(Looper.getMainLooper());
    public final Handler timerHandler = new Handler(Looper.getMainLooper());
    /**
     * Kept as fields so that onDestroy's removeCallbacks receives the same Runnable objects that
     * were posted.
     */
    private final Runnable countdown = this::showTimeLeft;
    private final Runnable vibration = this::vibrate;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_locking_the_screen);
        ((SeekBar) findViewById(R.id.seekBar_for_time_lock)).setOnSeekBarChangeListener(new LockTimeSeekListener(this));
        ((EditText) findViewById(R.id.edit_text_for_hours_under_progress)).addTextChangedListener(new HoursTextWatcher(this));
        EditText minutesText = findViewById(R.id.edit_text_for_minutes_under_progress);
        minutesText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            // Like the hours: typed minutes show in the countdown and reset the seek bar.
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Only typing into the focused field resets the seek bar; text set in code while
                // the field is unfocused leaves it alone.
                if (minutesText.hasFocus()) {
                    ((TextView) findViewById(R.id.lock_minutes_to_end)).setText(String.format(Locale.US, "%02d", typedNumber(R.id.edit_text_for_minutes_under_progress)));
                    ((SeekBar) findViewById(R.id.seekBar_for_time_lock)).setProgress(0);
                    ((TextView) findViewById(R.id.minutes_besides_edit_text_above_seekbar)).setText("0 minutes");
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
        findViewById(R.id.add_one_minute_to_lock).setOnClickListener(new TimeLockIncrementListener(this));
        findViewById(R.id.add_five_minutes_to_lock).setOnClickListener(new TimeLockClickListener(this));
        findViewById(R.id.add_fifteen_minutes_to_lock).setOnClickListener(new TimeLockResetClickListener(this));
        CheckBox ring = findViewById(R.id.check_box_for_ringing_in_lock);
        ring.setChecked(getSharedPreferences("check_box", Context.MODE_PRIVATE).getBoolean("check_box_state", false));
        ring.setOnCheckedChangeListener(new CheckBoxPreferenceListener(this));
        findViewById(R.id.button_to_stop_sound).setOnClickListener(new RestartClickListener(this));
        findViewById(R.id.start_lock_button).setOnClickListener(v -> startLock());
        findViewById(R.id.white_list_button_in_lock_screen).setOnClickListener(new LockScreenPremiumClickListener(this));
        findViewById(R.id.button_for_back_to_emergency_in_lock).setOnClickListener(v -> {
            Intent intent = new Intent(this, after_login.class);
            intent.putExtra("Start_the_emergency_true", true);
            finish();
            startActivity(intent);
            overridePendingTransition(0, 0);
        });
        // A running lock resumes from the static endTime. Otherwise the permission dialog is
        // shown, and the tag lookup stops a second copy appearing after recreation.
        if (active) {
            showTimeLeft();
        } else if (getSupportFragmentManager().findFragmentByTag("overlay permission") == null) {
            // The dialog closes itself as soon as it finds the permission granted.
            PermissionDialogFragment dialog = new PermissionDialogFragment();
            dialog.setCancelable(false);
            dialog.show(getSupportFragmentManager(), "overlay permission");
        }
    }

    /** The chosen lock time: the seek bar (2 minutes a step) or the typed hours and minutes. */
    public int getLockMinutes() {
        // The three sources add up. For example, progress 10, hours "1" and minutes "5" give 20 +
        // 60 + 5 = 85 minutes.
        return ((SeekBar) findViewById(R.id.seekBar_for_time_lock)).getProgress() * 2
                + 60 * typedNumber(R.id.edit_text_for_hours_under_progress)
                + typedNumber(R.id.edit_text_for_minutes_under_progress);
    }

    private int typedNumber(int id) {
        String text = ((EditText) findViewById(id)).getText().toString();
        // An empty field counts as 0; any other text goes straight to Integer.parseInt.
        return text.equals("") ? 0 : Integer.parseInt(text);
    }

    private void startLock() {
        int minutes = getLockMinutes();
        // Exactly 180 minutes is allowed and 181 shows the toast. A total of 0 or less does
        // nothing.
        if (minutes > 180) {
            Toast.makeText(getApplicationContext(), "can't be greater than 3 hours", Toast.LENGTH_SHORT).show();
        } else if (minutes > 0 && Settings.canDrawOverlays(this)) {
            // 60000L keeps the product in long arithmetic.
            endTime = SystemClock.elapsedRealtime() + minutes * 60000L;
            active = true;
            showTimeLeft();
        } else if (minutes > 0) {
            new PermissionDialogFragment().show(getSupportFragmentManager(), "overlay permission");
        }
    }

    /** Shows the hours and minutes left, again each time a minute is up, and ends the lock when none are left. */
    private void showTimeLeft() {
        findViewById(R.id.lock_settings_in_lock_screen).setVisibility(View.GONE);
        long left = endTime - SystemClock.elapsedRealtime();
        // Rounds up to whole minutes. For example, 90,001 ms left shows 2 minutes, so the display
        // reads 00:00 only once the time is up.
        long minutes = (left + 59999) / 60000;
        ((TextView) findViewById(R.id.lock_hours_to_end)).setText(String.format(Locale.US, "%02d", minutes / 60));
        ((TextView) findViewById(R.id.lock_minutes_to_end)).setText(String.format(Locale.US, "%02d", minutes % 60));
        if (left > 0) {
            // The next tick lands just as the rounded minute drops. With 90,001 ms left, (90,000 %
            // 60,000) + 1 = 30,001 ms, which leaves 60,000 ms and shows 1. A full 60,000 ms left
            // waits the whole minute and then ends the lock.
            timerHandler.postDelayed(countdown, (left - 1) % 60000 + 1);
        } else {
            // Clearing active stops onStop from relaunching the screen and lets back presses
            // through again.
            active = false;
            findViewById(R.id.button_to_stop_sound).setVisibility(View.VISIBLE);
            vibrationHandler.post(vibration);
            if (((CheckBox) findViewById(R.id.check_box_for_ringing_in_lock)).isChecked()) {
                soundHandler.post(this::playSound);
            }
            // Restarts by itself if nobody stops the alarm within a minute.
            alarmHandler.postDelayed(new LockScreenRestartRunnable(this), 60000);
        }
    }

    private void vibrate() {
        ((Vibrator) getSystemService(Context.VIBRATOR_SERVICE)).vibrate(1000);
        // Buzzes for 1 s, then reposts itself 2 s later, until the callback is removed.
        vibrationHandler.postDelayed(vibration, 2000);
    }

    private void playSound() {
        Uri uri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_ALARM);
        // Falls back to the default ringtone when no alarm sound is set. MediaPlayer.create
        // returns null when it cannot play the uri, hence the check below.
        if (uri == null) {
            uri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_RINGTONE);
        }
        AudioManager audioManager = (AudioManager) getSystemService(Context.AUDIO_SERVICE);
        if (audioManager != null && audioManager.isMusicActive()) {
            // Transient focus is requested only while music is playing, and no focus listener is
            // registered.
            audioManager.requestAudioFocus(null, AudioManager.STREAM_MUSIC, AudioManager.AUDIOFOCUS_GAIN_TRANSIENT);
        }
        mediaPlayer = MediaPlayer.create(getApplicationContext(), uri);
        if (mediaPlayer != null) {
            mediaPlayer.setLooping(true);
            mediaPlayer.start();
        }
    }

    public void stopSound() {
        if (mediaPlayer != null) {
            mediaPlayer.stop();
            mediaPlayer.release();
            mediaPlayer = null;
        }
        ((Vibrator) getSystemService(Context.VIBRATOR_SERVICE)).cancel();
    }

    @Override
    protected void onStart() {
        super.onStart();
        isShowing = true;
    }

    @Override
    protected void onStop() {
        super.onStop();
        isShowing = false;
        // isFinishing leaves out the deliberate finish before going back. REORDER_TO_FRONT brings
        // the existing instance forward instead of stacking a new one.
        if (active && !isFinishing()) {
            startActivity(new Intent(this, Locking_the_screen.class)
                    .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_REORDER_TO_FRONT));
        }
    }

    @Override
    public void onBackPressed() {
        // Back works only when no lock is running.
        if (!active) {
            super.onBackPressed();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        timerHandler.removeCallbacks(countdown);
        vibrationHandler.removeCallbacks(vibration);
        // Passing null removes every post on these handlers, including the playSound lambda and
        // the restart runnable, which are not held in fields.
        soundHandler.removeCallbacksAndMessages(null);
        alarmHandler.removeCallbacksAndMessages(null);
        stopSound();
    }
}
