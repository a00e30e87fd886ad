/*
 * Click handler that passes the button given at construction, not the clicked view v, to
 * BadHabitsFragment.selectButton for its parent fragment.
 */
package app.ui;

import android.view.View;
import android.widget.Button;

public final class ThirdButtonClickListener implements View.OnClickListener {
    public final BadHabitsFragment parentFragment;
    public final Button button;

    public ThirdButtonClickListener(BadHabitsFragment parentFragment, Button button) {
        this.parentFragment = parentFragment;
        this.button = button;
    }

    @Override
    public void onClick(View v) {
        BadHabitsFragment.selectButton(parentFragment, button);
    }
}
