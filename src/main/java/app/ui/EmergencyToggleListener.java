/*
 * The button's text colour acts as the stored selection state, so selectOption and unselectOption
 * have to change that colour for the next click to go the other way.
 */
package app.ui;

import android.view.View;
import android.widget.Button;

import com.galtator.android.Second_screen_to_choose_emergency;

/**
 * Toggles option 3. The button's current text colour picks which method is called.
 */
public final class EmergencyToggleListener implements View.OnClickListener {

    public final Second_screen_to_choose_emergency emergencyActivity;
    public final Button button;

    @Override
    public final void onClick(View view) {
        // -1 is the int value of opaque white, which is treated here as the selected state.
        if (button.getCurrentTextColor() == -1) {
            // Unselecting goes through a static method that takes the activity, while selecting is
            // an instance call.
            Second_screen_to_choose_emergency.unselectOption(emergencyActivity, 3);
        } else {
            emergencyActivity.selectOption(3);
        }
    }

    public EmergencyToggleListener(Second_screen_to_choose_emergency second_screen_to_choose_emergency, Button button) {
        this.emergencyActivity = second_screen_to_choose_emergency;
        this.button = button;
    }
}
