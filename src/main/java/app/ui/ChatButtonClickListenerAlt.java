/*
 * Forwards every click to BadHabitsFragment.handleButtonClick with the stored fragment and button.
 * The view argument is unused, so the result is the same whichever view the listener is attached
 * to.
 */
package app.ui;

import android.view.View;
import android.widget.Button;

public final class ChatButtonClickListenerAlt implements View.OnClickListener {
    public ChatButtonClickListenerAlt(BadHabitsFragment fragment, Button button) {
        this.fragment = fragment;
        this.button = button;
    }

    public final BadHabitsFragment fragment;
    public final Button button;

    @Override
    public final void onClick(View view) {
        BadHabitsFragment.handleButtonClick(this.fragment, this.button);
    }
}
