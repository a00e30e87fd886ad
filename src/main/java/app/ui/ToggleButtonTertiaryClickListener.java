/*
 * Click handler that ignores the clicked view and forwards its bound fragment and button to
 * BadHabitsFragment.toggleHabitButton, so each instance is tied to one button.
 */
package app.ui;

import android.view.View;
import android.widget.Button;

public final class ToggleButtonTertiaryClickListener
implements View.OnClickListener {
    @Override
    public final void onClick(View v) {
        BadHabitsFragment.toggleHabitButton(owner, button);
    }

    public final BadHabitsFragment owner;
    public final Button button;

    public ToggleButtonTertiaryClickListener(BadHabitsFragment owner, Button button) {
        this.owner = owner;
        this.button = button;
    }
}
