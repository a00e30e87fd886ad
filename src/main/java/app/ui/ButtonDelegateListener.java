/*
 * Routes clicks to BadHabitsFragment.handleButtonClick using the stored fragment and button rather
 * than the clicked view, so it acts the same as ButtonDelegateAltListener.
 */
package app.ui;

import android.view.View;
import android.widget.Button;

public final class ButtonDelegateListener implements View.OnClickListener {
    public final BadHabitsFragment owner;
    public final Button button;

    public ButtonDelegateListener(BadHabitsFragment owner, Button button) {
        this.owner = owner;
        this.button = button;
    }

    @Override
    public final void onClick(View view) {
        BadHabitsFragment.handleButtonClick(owner, button);
    }
}
