/*
 * Forwards a click to BadHabitsFragment.onReminderButtonClick with the fragment and button
 * captured at construction; it behaves the same as ReminderButtonAltClickListener.
 */
package app.ui;

import android.view.View;
import android.widget.Button;

public final class ReminderButtonClickListener implements View.OnClickListener {
    public final BadHabitsFragment fragment;
    public final Button button;

    public ReminderButtonClickListener(BadHabitsFragment badHabitsFragment, Button button) {
        this.fragment = badHabitsFragment;
        this.button = button;
    }

    @Override
    public final void onClick(View view) {
        BadHabitsFragment.onReminderButtonClick(this.fragment, this.button);
    }
}
