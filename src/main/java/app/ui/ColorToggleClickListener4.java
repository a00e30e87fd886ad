/*
 * Click handler for option 4 of the bad-habits activity that chooses between two activity calls
 * based on the button's current text color.
 */
package app.ui;

import android.view.View;
import android.widget.Button;

import com.galtator.android.Add_bad_habits_in_home_button;

public final class ColorToggleClickListener4 implements View.OnClickListener {
    public final Add_bad_habits_in_home_button activity;
    public final Button button;

    public ColorToggleClickListener4(Add_bad_habits_in_home_button activity, Button button) {
        this.activity = activity;
        this.button = button;
    }

    @Override
    public void onClick(View v) {
        // -1 is the ARGB int for opaque white; white text leads to markButtonChecked, any other
        // color to highlightButton.
        if (button.getCurrentTextColor() == -1) {
            Add_bad_habits_in_home_button.markButtonChecked(activity, 4);
        } else {
            activity.highlightButton(4);
        }
    }
}
