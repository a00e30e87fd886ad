package app.ui;

import android.view.View;
import android.widget.Button;

import com.galtator.android.Second_screen_to_choose_emergency;

public final class EmergencyChoiceClickListener implements View.OnClickListener {
    public final Second_screen_to_choose_emergency screen;
    public final Button button;

    public EmergencyChoiceClickListener(Second_screen_to_choose_emergency second_screen_to_choose_emergency, Button button) {
        this.screen = second_screen_to_choose_emergency;
        this.button = button;
    }

    @Override
    public final void onClick(View view) {
        // -1 is opaque white (Color.WHITE). White text unselects choice 2. Any other text color
        // selects choice 2 instead.
        if (button.getCurrentTextColor() == -1) {
            // Returns so that the selection below runs only when the text is not white.
            Second_screen_to_choose_emergency.unselectOption(this.screen, 2);
            return;
        }
        this.screen.selectOption(2);
    }
}
