package app.ui;

import android.view.View;
import android.widget.Button;

/**
 * Toggles the button fixed at construction; the clicked view passed to onClick is ignored.
 */
public final class ToggleButtonClickListener2
        implements View.OnClickListener {
    public final ButtonsFragment owner;
    public final Button button;

    public ToggleButtonClickListener2(ButtonsFragment owner, Button button) {
        this.owner = owner;
        this.button = button;
    }

    @Override
    public final void onClick(View v) {
        ButtonsFragment.toggleHabitButton(owner, button);
    }
}
