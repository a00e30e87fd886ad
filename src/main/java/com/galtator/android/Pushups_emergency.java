/*
 * Runs a push-ups stopwatch on the main thread: one button toggles between start and stop by the
 * state field, a second counts sets while running, and TimerTickRunnable is posted to the
 * main-looper handler at start and removed on stop and on destroy.
 */
package com.galtator.android;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.widget.Button;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import app.ui.EmergencyStartClickListener3;
import app.ui.StopPushupsClickListener;
import app.ui.TimerTickRunnable;

/**
 * Push-ups stopwatch. State 0 idle, 1 running, 2 finished. "Next set" counts the sets; stopping
 * during the first set only stops, stopping later finishes the session.
 */
public class Pushups_emergency extends AppCompatActivity {
    public long startTime;
    /**
     * Bound to the main looper, so each tick runs on the UI thread and may touch views.
     */
    public final Handler handler = new Handler(Looper.getMainLooper());
    public int state;
    private int sets = 1;
    private TimerTickRunnable ticker;
    private Button button;
    private TextView label;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_pushups);
        ticker = new TimerTickRunnable(this);
        button = findViewById(R.id.button_to_start_pushups);
        label = findViewById(R.id.text_showing_the_set);
        StopPushupsClickListener stop = new StopPushupsClickListener(this, button, label);
        // Any state other than 1 starts a new run, so pressing after a stop resets the count to
        // set 1.
        button.setOnClickListener(v -> {
            if (state == 1) {
                stop.onClick(v);
            } else {
                startPushups();
            }
        });
        findViewById(R.id.button_for_next_set).setOnClickListener(v -> {
            // Presses while idle are ignored, so the count only grows during a run.
            if (state == 1) {
                sets++;
                label.setText("Set " + sets);
            }
        });
        findViewById(R.id.button_for_back_to_emergency).setOnClickListener(new EmergencyStartClickListener3(this));
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Drops any pending tick so nothing is posted to a destroyed screen.
        handler.removeCallbacks(ticker);
    }

    private void startPushups() {
        setState(1);
        sets = 1;
        label.setText("Set 1");
        startTime = System.currentTimeMillis();
        button.setText(" Stop Pushups ");
        handler.post(ticker);
    }

    public void setState(int state) {
        this.state = state;
    }

    /** Stops the stopwatch where it stands. */
    public void stopPushups() {
        handler.removeCallbacks(ticker);
        // Only a running stopwatch returns to idle; any other state is left as it is.
        if (state == 1) {
            setState(0);
        }
        button.setText(" Start Pushups ");
    }

    public void finishSession() {
        stopPushups();
        label.setText("Done: " + sets + " sets");
    }
}
