/*
 * On each click, this calls BadHabitsFragment.selectButton with the host fragment and button fixed
 * in the constructor; the view that was actually clicked is never read.
 */
package app.ui;

import android.view.View;
import android.widget.Button;

public final class ButtonActionClickListenerAlt implements View.OnClickListener {
    private final BadHabitsFragment host;
    private final Button button;

    public ButtonActionClickListenerAlt(BadHabitsFragment host, Button button) {
        this.host = host;
        this.button = button;
    }

    @Override
    public void onClick(View v) {
        BadHabitsFragment.selectButton(host, button);
    }
}
