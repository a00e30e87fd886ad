/*
 * Forwards a click to BadHabitsFragment.toggleButton with the fragment and the button captured at
 * construction; the clicked view v is ignored.
 */
package app.ui;

import android.view.View;
import android.widget.Button;

public final class PrimaryButtonClickListener implements View.OnClickListener {
    public final BadHabitsFragment screen;
    public final Button button;

    public PrimaryButtonClickListener(BadHabitsFragment screen, Button button) {
        this.screen = screen;
        this.button = button;
    }

    @Override
    public final void onClick(View v) {
        BadHabitsFragment.toggleButton(screen, button);
    }
}
