/*
 * Adds 15 seconds to the cold shower timer, choosing one of three paths from the state of the UI.
 * While the toggle button is invisible, the preset is raised and the inputs refreshed. While the
 * pause button reads "Pause timer", the end time stored in shared preferences is pushed 15 seconds
 * later and the timer restarted. In any other state, addSeconds is called.
 */
package app.ui;

import android.content.Context;
import android.content.SharedPreferences;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import com.galtator.android.Cold_shower_activity;

public final class ColdShowerTimerClickListener3 implements View.OnClickListener {
    public final Cold_shower_activity activity;
    public final Button toggleButton;
    public final EditText minutesEdit;
    public final EditText secondsEdit;
    public final Button pauseButton;

    public ColdShowerTimerClickListener3(Cold_shower_activity activity, Button toggleButton, EditText minutesEdit, EditText secondsEdit, Button pauseButton) {
        this.activity = activity;
        this.toggleButton = toggleButton;
        this.minutesEdit = minutesEdit;
        this.secondsEdit = secondsEdit;
        this.pauseButton = pauseButton;
    }

    @Override
    public void onClick(View v) {
        if (toggleButton.getVisibility() == View.INVISIBLE) {
            // Timer not started: add 15 seconds to the preset, capped at one hour
            minutesEdit.clearFocus();
            secondsEdit.clearFocus();
            int totalTime = Cold_shower_activity.getTimerSeconds(activity);
            totalTime += 15;
            // Example: a preset of 3590 gives 3605, so 3600 is stored. A preset of 3500 gives
            // 3515, which is stored as is.
            if (totalTime >= 3600) {
                Cold_shower_activity.setTimerSeconds(activity, 3600);
            } else {
                Cold_shower_activity.setTimerSeconds(activity, Cold_shower_activity.getTimerSeconds(activity) + 15);
            }
            Cold_shower_activity.updateTimerInputs(activity);
            return;
        }

        // This compares the button's displayed text, so the label "Pause timer" must match this
        // check exactly.
        if (pauseButton.getText().equals("Pause timer")) {
            // Timer running: move the stored end time 15 seconds later
            SharedPreferences.Editor editor = activity.getSharedPreferences("time_for_cold_shower_start", Context.MODE_PRIVATE).edit();
            // Remaining seconds are turned into milliseconds. For example, 40 seconds left gives a
            // new end time of now + 40000 + 15000 ms, which is 55 seconds from now.
            long remainingMillis = activity.getRemainingSeconds() * 1000;
            // The key "time" in the "time_for_cold_shower_start" preferences holds an absolute end
            // time in epoch milliseconds.
            editor.putLong("time", System.currentTimeMillis() + remainingMillis + 15000L);
            editor.apply();
            // The new end time is written before restartTimer runs.
            activity.restartTimer();
            return;
        }

        // Any other pause-button text adds the 15 seconds through addSeconds.
        Cold_shower_activity.addSeconds(activity, 15);
    }
}
