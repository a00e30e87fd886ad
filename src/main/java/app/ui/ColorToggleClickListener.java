/*
 * Click handler that toggles one choice on the Second_screen_to_choose_emergency activity. The
 * button's current text color is read as the choice's state, and the value 5 is passed to
 * whichever method runs.
 */
package app.ui;

import android.view.View;
import android.widget.Button;

import com.galtator.android.Second_screen_to_choose_emergency;

public final class ColorToggleClickListener implements android.view.View.OnClickListener {
    public final Second_screen_to_choose_emergency activity;

    public final Button button;

    public ColorToggleClickListener(Second_screen_to_choose_emergency second_screen_to_choose_emergency, Button button) {
        this.activity = second_screen_to_choose_emergency;
        this.button = button;
    }

    @Override
    public final void onClick(View view) {
        // -1 is white text
        if (this.button.getCurrentTextColor() == -1) {
            // White text calls unselectOption; any other text color calls selectOption.
            Second_screen_to_choose_emergency.unselectOption(this.activity, 5);
        } else {
            // selectOption is an instance method, while unselectOption is static and takes the
            // activity; both receive the same 5.
            this.activity.selectOption(5);
        }
    }
}
