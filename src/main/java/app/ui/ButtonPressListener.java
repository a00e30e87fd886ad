package app.ui;

import android.view.View;
import android.widget.Button;

/**
 * Forwards any click to BadHabitsFragment.handleButtonPress with the button bound at construction.
 */
public final class ButtonPressListener implements View.OnClickListener
{
    public final BadHabitsFragment parent;
    public final Button button;
    public ButtonPressListener(BadHabitsFragment parent, Button button)
    {
        this.parent = parent;this.button = button;
    }

    @Override
    public final void onClick(View view)
    {
        BadHabitsFragment.handleButtonPress(parent,button);

    }
}
