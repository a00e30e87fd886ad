/*
 * Forwards each click to the static BadHabitsFragment.performAction with the owner and the button
 * captured at construction, ignoring the clicked view.
 */
package app.ui;

import android.view.View;
import android.widget.Button;

public final class SecondActionButtonClickListener implements View.OnClickListener {
    public final Button button;
    public final BadHabitsFragment owner;

    public SecondActionButtonClickListener(BadHabitsFragment owner, Button button) {
        this.owner = owner;
        this.button = button;
    }

    @Override
    public final void onClick(View v) {
        BadHabitsFragment.performAction(owner, this.button);
    }
}
