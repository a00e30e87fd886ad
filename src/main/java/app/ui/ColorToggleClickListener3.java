/*
 * Click handler for slot 3 of the Add_bad_habits_in_home_button screen that picks one of two
 * screen actions from the button's current text color.
 */
package app.ui;

import android.graphics.Color;
import android.view.View;
import android.widget.Button;

import com.galtator.android.Add_bad_habits_in_home_button;

public final class ColorToggleClickListener3 implements View.OnClickListener {

    public final Add_bad_habits_in_home_button screen;
    public final Button button;

    public ColorToggleClickListener3(Add_bad_habits_in_home_button screen, Button button) {
        this.screen = screen;
        this.button = button;
    }

    @Override
    public final void onClick(View view) {
        // The text color serves as the stored state: white routes to markButtonChecked, and any
        // other color to highlightButton.
        if (button.getCurrentTextColor() == Color.WHITE) {
            Add_bad_habits_in_home_button.markButtonChecked(screen, 3);
        } else {
            screen.highlightButton(3);
        }
    }
}
