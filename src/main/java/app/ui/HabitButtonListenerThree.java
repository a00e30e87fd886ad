/*
 * Forwards a click to BadHabitsFragment.toggleOption with the bound fragment and button, so the
 * button given at construction is toggled, not the clicked view.
 */
package app.ui;

import android.view.View;
import android.widget.Button;

public final class HabitButtonListenerThree implements View.OnClickListener {
    public final BadHabitsFragment owner;
    public final Button button;

    public HabitButtonListenerThree(BadHabitsFragment owner, Button button) {
        this.owner = owner;
        this.button = button;
    }

    @Override
    public final void onClick(View v) {
        BadHabitsFragment.toggleOption(owner, button);
    }
}
