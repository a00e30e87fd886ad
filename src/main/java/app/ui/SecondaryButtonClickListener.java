/*
 * A click toggles the captured button through BadHabitsFragment.toggleButton, with the same effect
 * as the primary listener; the clicked view plays no part.
 */
package app.ui;

import android.view.View;
import android.widget.Button;

public final class SecondaryButtonClickListener implements View.OnClickListener {
    public final BadHabitsFragment screen;
    public final Button button;

    public SecondaryButtonClickListener(BadHabitsFragment screen, Button button) {
        this.screen = screen;
        this.button = button;
    }

    @Override
    public final void onClick(View v) {
        BadHabitsFragment.toggleButton(screen, button);
    }
}
