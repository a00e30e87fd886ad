/*
 * Forwards every click to BadHabitsFragment.handleButtonClick with the fragment and button stored
 * at construction. The clicked view passed in is ignored.
 */
package app.ui;

import android.view.View;
import android.widget.Button;

public final class ChatButtonClickListener implements View.OnClickListener {
    public final BadHabitsFragment fragment;
    public final Button button;

    public ChatButtonClickListener(BadHabitsFragment fragment, Button button) {
        this.fragment = fragment;
        this.button = button;
    }

    @Override
    public final void onClick(View view) {
        BadHabitsFragment.handleButtonClick(this.fragment, this.button);
    }
}
