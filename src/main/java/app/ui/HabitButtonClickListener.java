/*
 * Toggle handler for habit option 9 on the add-bad-habits screen. It reads the selection state
 * from the button's text colour.
 */
package app.ui;

import android.graphics.Color;
import android.view.View;
import android.widget.Button;

import com.galtator.android.Add_bad_habits_in_home_button;

public final class HabitButtonClickListener implements View.OnClickListener {

    public final Button button;
    public final Add_bad_habits_in_home_button activity;

    public HabitButtonClickListener(Add_bad_habits_in_home_button activity, Button button) {
        this.activity = activity;
        this.button = button;
    }

    /**
     * White text means the option is currently checked. Clicking a checked option goes to
     * markButtonChecked, and clicking any other goes to highlightButton.
     */
    @Override public void onClick(View v) { boolean checked = button.getCurrentTextColor() == Color.WHITE;
        if (!checked) activity.highlightButton(9);
        else Add_bad_habits_in_home_button.markButtonChecked(activity, 9);
    }
}
