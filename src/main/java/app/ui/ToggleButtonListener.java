/*
 * Passes a click to BadHabitsFragment.toggleButton for the button given at construction, the same
 * call that ConfirmButtonListener makes.
 */
package app.ui;

import android.view.View;
import android.widget.Button;

public final class ToggleButtonListener implements View.OnClickListener {
    public final BadHabitsFragment fragment;
    public final Button button;

    public ToggleButtonListener(BadHabitsFragment fragment, Button button) {
        this.fragment = fragment;
        this.button = button;
    }

    @Override
    public final void onClick(View v) {
        BadHabitsFragment.toggleButton(fragment, button);
    }
}
