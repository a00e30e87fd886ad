/*
 * Toggle handler for option 11 on the emergency-choice screen. It decides between selecting and
 * unselecting from the button's text colour.
 */
package app.ui;

import android.graphics.Color;
import android.view.View;
import android.widget.Button;

import com.galtator.android.Second_screen_to_choose_emergency;

public final class SecondScreenButtonListener implements View.OnClickListener {
    public final Second_screen_to_choose_emergency activity;
    public final Button button;
    public SecondScreenButtonListener(Second_screen_to_choose_emergency activity, Button button) {
        this.activity = activity; this.button = button;
    }
    @Override public void onClick(View v) {
        // White text marks the option as selected, so a click on it unselects it, and a click on
        // any other colour selects it.
        boolean checked = button.getCurrentTextColor() == Color.WHITE;
        if (checked) Second_screen_to_choose_emergency.unselectOption(activity, 11);
        else activity.selectOption(11);
    }
}
