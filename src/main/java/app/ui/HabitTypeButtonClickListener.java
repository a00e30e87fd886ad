/*
 * Toggles habit-type button 6 in Add_bad_habits_in_home_button, using the stored button's current
 * text color as its state.
 */
package app.ui;

import android.graphics.Color;
import android.view.View;
import android.widget.Button;

import com.galtator.android.Add_bad_habits_in_home_button;

// Add_bad_habits_in_home_button: toggle button 6
public final class HabitTypeButtonClickListener implements View.OnClickListener {
    public final Add_bad_habits_in_home_button activity;

    public HabitTypeButtonClickListener(Add_bad_habits_in_home_button add_bad_habits_in_home_button, Button button) {
        activity = add_bad_habits_in_home_button;
        this.button = button;
    }

    public final Button button;

    @Override
    public final void onClick(View view) {
        // White text leads to markButtonChecked(activity, 6), and any other color leads to
        // highlightButton(6); the stored button is read, not the clicked view.
        if (button.getCurrentTextColor() == Color.WHITE) {
            Add_bad_habits_in_home_button.markButtonChecked(activity, 6);
        } else {
            activity.highlightButton(6);
        }
    }
}
