/*
 * Passes a click to BadHabitsFragment.onButtonPressed with the fragment and button stored at
 * construction; the clicked view argument is not used.
 */
package app.ui;

import android.view.View;
import android.widget.Button;

public final class ButtonClickListener2  implements  View.OnClickListener {

    public final BadHabitsFragment owner;
    public final Button button;

    @Override
    public final void onClick(View view) {

        BadHabitsFragment.onButtonPressed(owner, button);

    }


    public ButtonClickListener2(BadHabitsFragment owner, Button button) {
        this.owner=owner;
        this.button = button;
    }
}
