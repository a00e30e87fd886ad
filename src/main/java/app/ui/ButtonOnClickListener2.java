/*
 * Forwards a click to BadHabitsFragment.onButtonClicked with the fragment and button captured at
 * construction, so one shared handler can serve many buttons.
 */
package app.ui;

import android.view.View;
import android.widget.Button;

// BadHabitsFragment: forward button click
public final class ButtonOnClickListener2 implements View.OnClickListener {

    public final BadHabitsFragment owner;

    public final Button button;

    public ButtonOnClickListener2(BadHabitsFragment badHabitsFragment, Button button) {
        owner = badHabitsFragment;
        this.button = button;
    }

    @Override
    public final void onClick(View view) {
        BadHabitsFragment.onButtonClicked(owner, button);
    }
}
