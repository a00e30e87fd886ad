/*
 * Saves a checkbox's state each time it changes, into the activity's private "cold_shower_check"
 * preferences under "check_box", so the value survives restarts.
 */
package app.ui;

import android.content.Context;
import android.content.SharedPreferences;
import android.widget.CompoundButton;

import com.galtator.android.Cold_shower_activity;

// Persist checked state to SharedPreferences
public final class CheckedPreferenceListener implements CompoundButton.OnCheckedChangeListener {

    public final Cold_shower_activity activity;

    public CheckedPreferenceListener(Cold_shower_activity cold_shower_activity) {
        activity = cold_shower_activity;
    }

    @Override
    public final void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        SharedPreferences prefs = activity.getSharedPreferences("cold_shower_check", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = prefs.edit();
        editor.putBoolean("check_box", isChecked);
        // apply writes to disk asynchronously without blocking the UI thread, while the in-memory
        // preferences see the new value at once.
        editor.apply();
    }
}
