/*
 * Forwards every click to the static BadHabitsFragment.handleActionButton, passing the fragment
 * and button captured at construction and ignoring the clicked view.
 */
package app.ui;

import android.view.View;
import android.widget.Button;

public final class ActionButtonClickListener3 implements View.OnClickListener {

    public final BadHabitsFragment owner;
    public final Button button;

    public ActionButtonClickListener3(BadHabitsFragment owner, Button button) {
        this.owner = owner;
        this.button = button;
    }

    @Override
    public final void onClick(View v) {
        BadHabitsFragment.handleActionButton(owner, button);
    }
}
