/*
 * Sends each click to BadHabitsFragment.handleActionButton with the stored fragment and button;
 * which view was clicked does not matter, only the captured pair.
 */
package app.ui;

import android.view.View;
import android.widget.Button;

public final class ActionButtonClickListenerB implements View.OnClickListener {

    public final BadHabitsFragment owner;
    public final Button button;

    public ActionButtonClickListenerB(BadHabitsFragment owner, Button button) {
        this.owner = owner;
        this.button = button;
    }

    @Override
    public final void onClick(View v) {
        BadHabitsFragment.handleActionButton(owner, button);
    }
}
