/*
 * Saves a checkbox's checked state each time it changes, under "check_box_state" in the private
 * "check_box" preferences; the activity is used only to reach those preferences.
 */
package app.ui;

import android.content.Context;
import android.content.SharedPreferences;
import android.widget.CompoundButton;

import com.galtator.android.Locking_the_screen;

public final class CheckBoxPreferenceListener implements CompoundButton.OnCheckedChangeListener {
    public final Locking_the_screen activity;

    public CheckBoxPreferenceListener(Locking_the_screen activity) {
        this.activity = activity;
    }

    @Override
    public final void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        SharedPreferences.Editor editor = activity.getSharedPreferences("check_box", Context.MODE_PRIVATE).edit();
        editor.putBoolean("check_box_state", isChecked);
        // apply writes to disk in the background, so this callback returns without waiting.
        editor.apply();
    }
}
