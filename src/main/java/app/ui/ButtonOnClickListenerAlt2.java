/*
 * A click calls BadHabitsFragment.onButtonClicked with the stored fragment and button, the same
 * forwarding as the other button listener, and ignores which view was clicked.
 */
package app.ui;

import android.view.View;
import android.widget.Button;

// BadHabitsFragment: forward button click
public final class ButtonOnClickListenerAlt2 implements View.OnClickListener {

    public final BadHabitsFragment owner;

    public final Button button;

    public ButtonOnClickListenerAlt2(BadHabitsFragment badHabitsFragment, Button button) {
        owner = badHabitsFragment;
        this.button = button;
    }

    @Override
    public final void onClick(View view) {
        BadHabitsFragment.onButtonClicked(owner, button);
    }
}
