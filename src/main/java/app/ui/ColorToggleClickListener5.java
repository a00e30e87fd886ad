/*
 * On click, the held button's current text color picks the action for slot 7: white calls the
 * static markButtonChecked with 7, and any other color calls highlightButton with 7.
 */
package app.ui;

import android.graphics.Color;
import android.view.View;
import android.widget.Button;

import com.galtator.android.Add_bad_habits_in_home_button;

public final class ColorToggleClickListener5 implements View.OnClickListener {
    public final Add_bad_habits_in_home_button activity;

    public final Button button;

    public ColorToggleClickListener5(Add_bad_habits_in_home_button activity, Button button) {
        this.activity = activity;
        this.button = button;
    }

    @Override
    public final void onClick(View v) {
        if (button.getCurrentTextColor() == Color.WHITE) {
            Add_bad_habits_in_home_button.markButtonChecked(activity, 7);
        } else {
            activity.highlightButton(7);
        }
    }
}
