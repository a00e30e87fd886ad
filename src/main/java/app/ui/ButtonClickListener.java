/*
 * On click, forwards the stored button, rather than the view that was clicked, together with its
 * fragment to BadHabitsFragment.selectButton.
 */
package app.ui;

import android.view.View;
import android.widget.Button;

public final class ButtonClickListener implements View.OnClickListener {
    public final BadHabitsFragment owner;
    public final Button button;

    public ButtonClickListener(BadHabitsFragment fragment, Button button) {
        this.owner = fragment;
        this.button = button;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        BadHabitsFragment.selectButton(owner, button);
    }
}
