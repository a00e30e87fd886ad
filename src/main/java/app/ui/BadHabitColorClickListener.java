/*
 * Click listener for a bad-habit color button that, on each tap, calls one of two methods on the
 * owner depending on the button's text color, passing 11 either way.
 */
package app.ui;

import android.view.View;
import android.widget.Button;

import com.galtator.android.Add_bad_habits_in_home_button;

// 坏习惯按钮点击回调
public final class BadHabitColorClickListener implements View.OnClickListener {
    public final Add_bad_habits_in_home_button habitAdder;
    public final Button colorButton;

    public BadHabitColorClickListener(Add_bad_habits_in_home_button habitAdder, Button colorButton) {
        this.habitAdder = habitAdder;
        this.colorButton = colorButton;
    }

    @Override
    public void onClick(View v) {
        // -1 is white as an ARGB int (Color.WHITE); white text goes to markButtonChecked, any
        // other color to highlightButton.
        if (colorButton.getCurrentTextColor() == -1) {
            Add_bad_habits_in_home_button.markButtonChecked(habitAdder, 11);
        } else {
            habitAdder.highlightButton(11);
        }
    }
}
