/*
 * Passes a click to BadHabitsFragment.toggleButton for the button given at construction;
 * ToggleButtonListener makes the same call, so the two behave alike.
 */
package app.ui;

import android.view.View;
import android.widget.Button;

public final class ConfirmButtonListener implements View.OnClickListener {
    public final BadHabitsFragment fragment;
    public final Button button;

    public ConfirmButtonListener(BadHabitsFragment fragment, Button button) {
        this.fragment = fragment;
        this.button = button;
    }

    @Override
    public final void onClick(View v) {
        BadHabitsFragment.toggleButton(fragment, button);
    }
}
