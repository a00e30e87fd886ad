package app.ui;

import android.view.View;
import android.widget.Button;

/**
 * Forwards the click to BadHabitsFragment.onButtonAction, together with the button this listener
 * was built for.
 */
public final class ButtonActionClickListener implements android.view.View.OnClickListener {
    public final BadHabitsFragment fragment;

    public final Button button;

    public ButtonActionClickListener(BadHabitsFragment badHabitsFragment, Button button) {
        this.fragment = badHabitsFragment;
        this.button = button;
    }

    @Override
    public final void onClick(View view) {
        BadHabitsFragment.onButtonAction(this.fragment, this.button);
    }
}
