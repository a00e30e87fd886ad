/*
 * Passes the button given at construction, not the clicked view, with the owning fragment to
 * BadHabitsFragment.applySetup.
 */
package app.ui;

import android.view.View;
import android.widget.Button;

public final class SecondSetupButtonClickListener implements View.OnClickListener {
    public final BadHabitsFragment owner;
    public final Button button;

    public SecondSetupButtonClickListener(BadHabitsFragment owner, Button button) {
        this.owner = owner;
        this.button = button;
    }

    @Override
    public void onClick(View v) {
        BadHabitsFragment.applySetup(owner, button);
    }
}
