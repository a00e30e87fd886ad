/*
 * Handles the five-minute button of the cold-shower timer. While toggleButton is invisible, the
 * click clears focus from both inputs, adds 300 seconds to the stored timer capped at 3600 and
 * updates the inputs. Otherwise, if the pause button reads "Pause timer", it saves a later end
 * time and restarts the timer; with any other label it calls addSeconds with 300.
 */
package app.ui;

import android.content.Context;
import android.content.SharedPreferences;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import com.galtator.android.Cold_shower_activity;

public final class ColdShowerTimerClickListener implements View.OnClickListener {
    public final Button pauseButton;
    public final EditText minutesField;
    public final EditText hoursField;
    public final Cold_shower_activity activity;
    public final Button toggleButton;

    public ColdShowerTimerClickListener(Cold_shower_activity activity, Button toggleButton, EditText hoursField, EditText minutesField, Button pauseButton) {
        this.activity = activity;
        this.toggleButton = toggleButton;
        this.hoursField = hoursField;
        this.minutesField = minutesField;
        this.pauseButton = pauseButton;
    }

    @Override
    public final void onClick(View v) {
        if (toggleButton.getVisibility() == View.INVISIBLE) {
            hoursField.clearFocus();
            minutesField.clearFocus();
            // Add five minutes, capped at one hour
            if (Cold_shower_activity.getTimerSeconds(activity) + 300 >= 3600) {
                Cold_shower_activity.setTimerSeconds(activity, 3600);
            }
            else {
                Cold_shower_activity.setTimerSeconds(activity, Cold_shower_activity.getTimerSeconds(activity) + 300);
            }
            Cold_shower_activity.updateTimerInputs(activity);
        }
        else {
            if (pauseButton.getText().equals("Pause timer")) {
                SharedPreferences.Editor editor = activity.getSharedPreferences("time_for_cold_shower_start", Context.MODE_PRIVATE).edit();
                final long timeConverted = activity.getRemainingSeconds() * 1000;
                // The saved end time is now, plus the remaining time, plus 300000 ms (300 s). With
                // 120 s remaining it lands 420000 ms from now. apply() updates the in-memory
                // preferences at once, so any read made afterwards, such as one in restartTimer,
                // sees the new time.
                editor.putLong("time", System.currentTimeMillis() + timeConverted + 300000L);
                editor.apply();
                activity.restartTimer();
            }
            else {
                Cold_shower_activity.addSeconds(activity, 300);
            }
        }
    }
}
