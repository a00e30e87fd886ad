/*
 * Click handler that ignores the clicked view and passes its bound fragment and button to
 * BadHabitsFragment.toggleHabitButton, so each instance serves one button.
 */
package app.ui;

import android.view.View;
import android.widget.Button;

public final class ToggleButtonClickListener2
        implements View.OnClickListener {
    public final BadHabitsFragment owner;
    public final Button button;

    public ToggleButtonClickListener2(BadHabitsFragment owner, Button button) {
        this.owner = owner;
        this.button = button;
    }

    @Override
    public final void onClick(View v) {
        BadHabitsFragment.toggleHabitButton(owner, button);
    }
}
