/*
 * Toggles option 1 on the emergency choice screen, using the button's current text colour as the
 * selection state.
 */
package app.ui;

import android.view.View;
import android.widget.Button;

import com.galtator.android.Second_screen_to_choose_emergency;

public final class EmergencyOptionClickListener implements View.OnClickListener {
    public final Second_screen_to_choose_emergency screen;
    public final Button button;

    public EmergencyOptionClickListener(Second_screen_to_choose_emergency screen, Button button) {
        this.screen = screen;
        this.button = button;
    }

    @Override
    public final void onClick(View v) {
        // A text colour equal to -1 is read as selected, so the click unselects; any other colour
        // selects.
        if (button.getCurrentTextColor() == -1) {
            Second_screen_to_choose_emergency.unselectOption(screen, 1);
        } else {
            screen.selectOption(1);
        }
    }
}
