/*
 * Click handler that hands its owning BadHabitsFragment and stored button to
 * BadHabitsFragment.toggleButton.
 */
package app.ui;

import android.view.View;
import android.widget.Button;

public final class ButtonOneListener implements View.OnClickListener {
    public final BadHabitsFragment owner;
    public final Button button;
    public ButtonOneListener(BadHabitsFragment owner, Button button) {
        this.owner = owner;
        this.button = button;
    }
    @Override
    public void onClick(View v) {
        // The button passed in at construction is toggled, not the clicked view v.
        BadHabitsFragment.toggleButton(owner, button);
    }
}
