/*
 * Click listener that passes a tap to BadHabitsFragment.updateButton with the fragment and button
 * captured at construction, and ignores the clicked view.
 */
package app.ui;

import android.view.View;
import android.widget.Button;

public final class ActionButtonClickListener2 implements View.OnClickListener {
    public final BadHabitsFragment owner;
    public final Button button;

    public ActionButtonClickListener2(BadHabitsFragment owner, Button button) {
        this.owner = owner;
        this.button = button;
    }

    @Override
    public void onClick(View v) {
        BadHabitsFragment.updateButton(owner, button);
    }
}
