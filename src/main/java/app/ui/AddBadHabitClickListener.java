/*
 * Click handler that branches on the bound button's current text colour: white text passes index
 * 10 to the screen's static markButtonChecked, and any other colour passes 10 to its
 * highlightButton.
 */
package app.ui;

import android.graphics.Color;
import android.view.View;
import android.widget.Button;

import com.galtator.android.Add_bad_habits_in_home_button;

public final class AddBadHabitClickListener
        implements View.OnClickListener {
    @Override
    public final void onClick(View v) {
        // The text colour acts as the button's state, so code elsewhere that sets it decides which
        // branch runs.
        if (this.button.getCurrentTextColor() == Color.WHITE) {
            Add_bad_habits_in_home_button.markButtonChecked(this.addBadHabitScreen, 10);
        } else {
            this.addBadHabitScreen.highlightButton(10);
        }
    }

    public final Add_bad_habits_in_home_button addBadHabitScreen;
    public final Button button;

    public AddBadHabitClickListener(Add_bad_habits_in_home_button addBadHabitScreen, Button button) {
        this.addBadHabitScreen = addBadHabitScreen;
        this.button = button;
    }

}
