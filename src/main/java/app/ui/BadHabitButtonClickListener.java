/*
 * Handles a click on a habit button for option 1 by choosing one of two activity calls based on
 * the button's current text color.
 */
package app.ui;

import android.view.View;
import android.widget.Button;

import com.galtator.android.Add_bad_habits_in_home_button;

public final class BadHabitButtonClickListener implements View.OnClickListener {

    public final Add_bad_habits_in_home_button activity;
    public final Button button;

    public BadHabitButtonClickListener(Add_bad_habits_in_home_button activity, Button button) {
        this.activity = activity;
        this.button = button;
    }

    @Override
    public void onClick(View v) {
        // If the text color is exactly -1, option 1 is marked checked. Any other color highlights
        // it instead.
        if (button.getCurrentTextColor() == -1) {
            Add_bad_habits_in_home_button.markButtonChecked(activity, 1);
        } else {
            activity.highlightButton(1);
        }
    }
}
