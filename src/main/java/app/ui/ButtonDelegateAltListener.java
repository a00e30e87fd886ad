/*
 * Forwards every click to BadHabitsFragment.handleButtonClick with the fragment and button given
 * at construction, ignoring which view was actually clicked.
 */
package app.ui;

import android.view.View;
import android.widget.Button;

public final class ButtonDelegateAltListener implements View.OnClickListener {
    public final BadHabitsFragment owner;
    public final Button button;

    public ButtonDelegateAltListener(BadHabitsFragment owner, Button button) {
        this.owner = owner;
        this.button = button;
    }

    @Override
    public final void onClick(View view) {
        BadHabitsFragment.handleButtonClick(owner, button);
    }
}
