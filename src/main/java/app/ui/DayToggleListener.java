/*
 * Toggles option 9 on a Second_screen_to_choose_emergency screen, using the bound button's text
 * color as the selected state.
 */
package app.ui;

import android.graphics.Color;
import android.view.View;
import android.widget.Button;

import com.galtator.android.Second_screen_to_choose_emergency;

public final class DayToggleListener implements View.OnClickListener {
    public final Second_screen_to_choose_emergency screen;
    public final Button button;

    public DayToggleListener(Second_screen_to_choose_emergency screen, Button button) {
        this.screen = screen;
        this.button = button;
    }

    @Override
    public final void onClick(View v) {
        // White text counts as already selected, so a click unselects option 9; any other color
        // selects it.
        if (button.getCurrentTextColor() == Color.WHITE) {
            Second_screen_to_choose_emergency.unselectOption(screen, 9);
        } else {
            screen.selectOption(9);
        }
    }
}
