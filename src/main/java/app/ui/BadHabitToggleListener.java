/*
 * Click handler that uses the button's current text colour as its state: a white label sends host
 * and 5 to the static markButtonChecked, and any other colour calls host.highlightButton(5).
 */
package app.ui;

import android.graphics.Color;
import android.view.View;
import android.widget.Button;

import com.galtator.android.Add_bad_habits_in_home_button;

public final class BadHabitToggleListener implements View.OnClickListener {
    public final Add_bad_habits_in_home_button host;
    public final Button button;

    public BadHabitToggleListener(Add_bad_habits_in_home_button activity, Button button) {
        this.host = activity;
        this.button = button;
    }

    @Override
    public final void onClick(View view) {
        // The comparison is exact, so a near-white colour takes the highlight branch.
        if (button.getCurrentTextColor() == Color.WHITE) {
            Add_bad_habits_in_home_button.markButtonChecked(host, 5);
        } else {
            host.highlightButton(5);
        }
    }
}
