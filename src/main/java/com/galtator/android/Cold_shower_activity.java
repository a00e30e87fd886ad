/*
 * Counts down a cold shower from a preset of minutes and seconds. The running state lives in the
 * stored end time, so the countdown survives the activity being recreated: onCreate resumes it
 * while that time is still in the future, and onDestroy only drops pending ticks. The start
 * button's text serves as the state flag that onStartClicked, getRemainingSeconds and restartTimer
 * read or set. tick reschedules itself on the main-thread handler until the end time passes. The
 * static helpers let the step buttons and text watchers read and change the preset and the paused
 * seconds.
 */
package com.galtator.android;

import android.content.Context;
import android.content.SharedPreferences;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.constraintlayout.widget.ConstraintLayout;

import app.ui.CheckedPreferenceListener;
import app.ui.ColdShowerDurationWatcher;
import app.ui.ColdShowerTimerClickListener;
import app.ui.ColdShowerTimerClickListener2;
import app.ui.ColdShowerTimerClickListener3;
import app.ui.EmergencyStartClickListener2;
import app.ui.MaxSecondsWatcher;
import app.ui.RestartActivityRunnable;
import app.ui.ShowerLayoutListener;
import app.ui.ShowerRingtoneRunnable;

/**
 * Cold-shower countdown. Not started, the stop button is invisible and the step buttons change the
 * preset; running ("Pause timer") the end time sits in prefs time_for_cold_shower_start/time;
 * paused ("Resume timer") the seconds left are kept here.
 */
public class Cold_shower_activity extends AppCompatActivity {
    /**
     * The preset in seconds, two minutes.
     */
    public static final int DEFAULT_DURATION = 120;
    public MediaPlayer mediaPlayer;
    public final Handler handler = new Handler(Looper.getMainLooper());
    /**
     * The preset in seconds, changed from the fields through refreshSeconds or through
     * setTimerSeconds.
     */
    private int timerSeconds = DEFAULT_DURATION;
    /**
     * Seconds left while paused; after a finished run it holds the preset.
     */
    private long pausedSeconds;
    private EditText minutesEdit;
    private EditText secondsEdit;
    private Button startButton;
    private Button stopButton;
    /**
     * Kept as one stored instance because removeCallbacks only drops posts of the same Runnable
     * object, and each evaluation of this::tick creates a new one.
     */
    private final Runnable tick = this::tick;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_cold_shower);
        minutesEdit = findViewById(R.id.editText_to_enter_min_for_shower);
        secondsEdit = findViewById(R.id.editText_to_enter_sec_for_shower);
        startButton = findViewById(R.id.Starting_timer_for_cold_shower_button);
        stopButton = findViewById(R.id.stop_timer_for_cold_shower_button);
        CheckBox ring = findViewById(R.id.check_box_for_ringing);
        // The ringing choice comes from cold_shower_check/check_box and is false when unset.
        ring.setChecked(getSharedPreferences("cold_shower_check", Context.MODE_PRIVATE).getBoolean("check_box", false));
        ring.setOnCheckedChangeListener(new CheckedPreferenceListener(this));
        minutesEdit.addTextChangedListener(new MaxSecondsWatcher(this, minutesEdit));
        secondsEdit.addTextChangedListener(new ColdShowerDurationWatcher(this, secondsEdit, minutesEdit));
        findViewById(R.id.five_mins_add_to_cold_shower).setOnClickListener(new ColdShowerTimerClickListener(this, stopButton, minutesEdit, secondsEdit, startButton));
        findViewById(R.id.one_mins_add_to_cold_shower).setOnClickListener(new ColdShowerTimerClickListener2(this, stopButton, minutesEdit, secondsEdit, startButton));
        findViewById(R.id.fifteen_secs_add_to_cold_shower).setOnClickListener(new ColdShowerTimerClickListener3(this, stopButton, minutesEdit, secondsEdit, startButton));
        findViewById(R.id.button_for_back_to_emergency).setOnClickListener(new EmergencyStartClickListener2(this));
        startButton.setOnClickListener(v -> onStartClicked());
        stopButton.setOnClickListener(v -> {
            endTime(0);
            new RestartActivityRunnable(this).run();
        });
        ConstraintLayout layout = findViewById(R.id.constraint_layout_of_cold_shower);
        layout.getViewTreeObserver().addOnGlobalLayoutListener(new ShowerLayoutListener(this, layout));
        // Shows the preset first; a running timer, if any, then takes over the display.
        updateTimerInputs(this);
        // A stored end time in the future means a countdown was still running, while 0 or a past
        // time means none.
        if (getSharedPreferences("time_for_cold_shower_start", Context.MODE_PRIVATE).getLong("time", 0) > System.currentTimeMillis()) {
            restartTimer();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stops the tick loop so it never runs on a destroyed activity; the stored end time is
        // kept for the next instance.
        handler.removeCallbacksAndMessages(null);
    }

    private void onStartClicked() {
        if (startButton.getText().equals("Pause timer")) {
            // This must run before endTime(0) and the text change, because getRemainingSeconds
            // reads the end time only while the text still says Pause timer. For example, 41,200
            // ms left is kept as 42 seconds.
            pausedSeconds = getRemainingSeconds();
            endTime(0);
            handler.removeCallbacks(tick);
            startButton.setText("Resume timer");
        } else if (timerSeconds > 0 || stopButton.getVisibility() == View.VISIBLE) {
            endTime(System.currentTimeMillis() + (stopButton.getVisibility() == View.VISIBLE ? pausedSeconds : timerSeconds) * 1000L);
            restartTimer();
        }
    }

    private void endTime(long time) {
        getSharedPreferences("time_for_cold_shower_start", Context.MODE_PRIVATE).edit().putLong("time", time).apply();
    }

    /** Seconds left until the stored end time while running, the kept ones while paused. */
    public long getRemainingSeconds() {
        if (!startButton.getText().equals("Pause timer")) {
            return pausedSeconds;
        }
        long left = getSharedPreferences("time_for_cold_shower_start", Context.MODE_PRIVATE).getLong("time", 0) - System.currentTimeMillis();
        // Rounds up so a partial second still counts: 1,001 ms left gives 2 and 1,000 gives 1. A
        // past end time gives 0 instead of a negative value.
        return Math.max(0, (left + 999) / 1000);
    }

    /** (Re)arms the countdown on the stored end time. */
    public void restartTimer() {
        // Removing first keeps a single tick loop, even when this is called while one is already
        // posted.
        handler.removeCallbacks(tick);
        stopButton.setVisibility(View.VISIBLE);
        startButton.setText("Pause timer");
        minutesEdit.setEnabled(false);
        secondsEdit.setEnabled(false);
        // Runs the first tick now, so the display updates without waiting a second.
        tick();
    }

    private void tick() {
        long left = getSharedPreferences("time_for_cold_shower_start", Context.MODE_PRIVATE).getLong("time", 0) - System.currentTimeMillis();
        // Reached once the end time has passed or was cleared to 0.
        if (left <= 0) {
            endTime(0);
            startButton.setText("Start timer");
            // The stop button stays for silencing the ring; a new start runs the preset.
            pausedSeconds = timerSeconds;
            new ShowerRingtoneRunnable(this).run();
            if (!((CheckBox) findViewById(R.id.check_box_for_ringing)).isChecked()) {
                new RestartActivityRunnable(this).run();
            }
            return;
        }
        showLeft((left + 999) / 1000);
        // Waits until the shown second changes: with 2,350 ms left it shows 3 and waits 350 ms,
        // and with 2,000 ms left it shows 2 and waits 1,000 ms.
        handler.postDelayed(tick, (left - 1) % 1000 + 1);
    }

    private void showLeft(long seconds) {
        ((TextView) findViewById(R.id.minutes_left_in_shower)).setText(String.format("%02d", seconds / 60));
        ((TextView) findViewById(R.id.seconds_left_in_shower)).setText(String.format("%02d", seconds % 60));
        ProgressBar progress = findViewById(R.id.timer_progress_for_shower_count_down);
        // The bar's maximum only grows, so seconds added during a pause beyond the preset still
        // fit. 125 seconds prints as 02 and 05.
        progress.setMax(Math.max(progress.getMax(), (int) seconds));
        progress.setProgress((int) seconds);
    }

    /**
     * Static accessors for the private preset.
     */
    public static int getTimerSeconds(Cold_shower_activity activity) {
        return activity.timerSeconds;
    }

    public static void setTimerSeconds(Cold_shower_activity activity, int seconds) {
        activity.timerSeconds = seconds;
    }

    /** Writes the preset into the minute and second fields and the countdown. */
    public static void updateTimerInputs(Cold_shower_activity activity) {
        int total = activity.timerSeconds;
        // A preset of 120 seconds fills in 2 and 0.
        activity.minutesEdit.setText(String.valueOf(total / 60));
        activity.secondsEdit.setText(String.valueOf(total % 60));
        // Setting the texts fires the fields' text watchers, so this restores the preset as it was
        // read before them.
        activity.timerSeconds = total;
        ((ProgressBar) activity.findViewById(R.id.timer_progress_for_shower_count_down)).setMax(activity.timerSeconds);
        activity.showLeft(activity.timerSeconds);
    }

    /** Reads the preset back from the minute and second fields after an edit. */
    public static void refreshSeconds(Cold_shower_activity activity) {
        String minutes = activity.minutesEdit.getText().toString();
        String seconds = activity.secondsEdit.getText().toString();
        // Empty fields count as 0: minutes "2" and seconds "30" give 150, and empty minutes with
        // seconds "45" give 45.
        activity.timerSeconds = (minutes.isEmpty() ? 0 : Integer.parseInt(minutes)) * 60 + (seconds.isEmpty() ? 0 : Integer.parseInt(seconds));
        ((ProgressBar) activity.findViewById(R.id.timer_progress_for_shower_count_down)).setMax(activity.timerSeconds);
        activity.showLeft(activity.timerSeconds);
    }

    /** While paused: adds to the seconds left. */
    public static void addSeconds(Cold_shower_activity activity, int seconds) {
        activity.pausedSeconds += seconds;
        activity.showLeft(activity.pausedSeconds);
    }

    public static int dpToPx(Cold_shower_activity activity, int dp) {
        // Rounds dp times the screen density, so 16 dp at density 2.75 gives 44 px.
        return Math.round(dp * activity.getResources().getDisplayMetrics().density);
    }
}
