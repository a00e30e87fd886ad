/*
 * A click takes one of three paths, chosen by what the views show. While btn is invisible, it adds
 * 60 to the activity's stored timer seconds, capped at 3600, and rewrites the hour and minute
 * fields. While cold_shower_add_minute_button reads "Pause timer", it stores a new end timestamp
 * one minute later in preferences and restarts the timer. Otherwise it calls addSeconds with 60.
 */
package app.ui;

import android.content.Context;
import android.content.SharedPreferences;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import com.galtator.android.Cold_shower_activity;

/**
 * Click listener for the button that adds a minute to the cold shower timer.
 */
public final class ColdShowerTimerClickListener2 implements View.OnClickListener {
    public final EditText EditText_for_hours_for_cold_shower;
    public final EditText EditText_for_minutes_for_cold_shower;
    public final Button cold_shower_add_minute_button;
    public final Cold_shower_activity ref;
    public final Button btn;

    public ColdShowerTimerClickListener2(Cold_shower_activity ref,
                                          Button btn,
                                          EditText EditText_for_hours_for_cold_shower,
                                          EditText EditText_for_minutes_for_cold_shower,
                                          Button cold_shower_add_minute_button) {
        this.ref = ref;
        this.btn = btn;
        this.EditText_for_hours_for_cold_shower = EditText_for_hours_for_cold_shower;
        this.EditText_for_minutes_for_cold_shower = EditText_for_minutes_for_cold_shower;
        this.cold_shower_add_minute_button = cold_shower_add_minute_button;
    }

    @Override
    public void onClick(View view) {
        // The visibility of btn acts as the state flag: invisible selects the path that edits the
        // stored seconds directly.
        if (btn.getVisibility() == View.INVISIBLE) {
            // Both fields lose focus before updateTimerInputs rewrites them from the stored
            // seconds.
            EditText_for_hours_for_cold_shower.clearFocus();
            EditText_for_minutes_for_cold_shower.clearFocus();

            // Cap example: 3570 + 60 = 3630 is at least 3600, so the value becomes 3600; 3000 + 60
            // gives 3060. This path never stores more than 3600.
            if (Cold_shower_activity.getTimerSeconds(ref) + 60 >= 3600) {
                Cold_shower_activity.setTimerSeconds(ref, 3600);
            } else {
                Cold_shower_activity.setTimerSeconds(ref, Cold_shower_activity.getTimerSeconds(ref) + 60);
            }
            Cold_shower_activity.updateTimerInputs(ref);
        } else if (cold_shower_add_minute_button.getText().equals("Pause timer")) {
            SharedPreferences sharedPref = ref.getSharedPreferences(
                    "time_for_cold_shower_start", Context.MODE_PRIVATE);
            SharedPreferences.Editor editor = sharedPref.edit();

            // End time in milliseconds is now + remaining seconds × 1000 + 60000. For example, 90
            // seconds remaining gives now + 150000; the cast drops any fraction of a millisecond.
            editor.putLong("time", System.currentTimeMillis() + ((long) (ref.getRemainingSeconds() * 1000)) + 60000L);

            editor.apply();

            // The new time is written with apply() before restartTimer is called.
            ref.restartTimer();

        } else {
            Cold_shower_activity.addSeconds(ref, 60);
        }
    }
}
