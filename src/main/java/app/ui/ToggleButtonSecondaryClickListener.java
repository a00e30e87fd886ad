/*
 * Click handler that ignores the clicked view and hands its stored fragment and button to
 * BadHabitsFragment.toggleHabitButton, with one instance per button.
 */
package app.ui;

import android.view.View;
import android.widget.Button;

public final class ToggleButtonSecondaryClickListener
        implements View.OnClickListener {
    @Override
    public final void onClick(View v) {
        BadHabitsFragment.toggleHabitButton(owner, button);
    }

    public final BadHabitsFragment owner;
    public final Button button;

    public ToggleButtonSecondaryClickListener(BadHabitsFragment owner, Button button) {
        this.owner = owner;
        this.button = button;
    }
}
