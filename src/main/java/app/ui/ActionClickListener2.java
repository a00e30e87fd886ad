/*
 * Click handler that passes its stored fragment and button to BadHabitsFragment.updateButtonState;
 * the clicked view itself is ignored.
 */
package app.ui;

import android.view.View;
import android.widget.Button;

public final class ActionClickListener2 implements View.OnClickListener {
    public final BadHabitsFragment owner;
    public final Button btn;

    public ActionClickListener2(BadHabitsFragment fragment, Button button) {
        super();
        this.owner = fragment;
        this.btn = button;
    }

    @Override
    public final void onClick(View it) {
        BadHabitsFragment.updateButtonState(this.owner, this.btn);
    }
}
