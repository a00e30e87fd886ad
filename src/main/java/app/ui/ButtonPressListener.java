package app.ui;

import android.view.View;
import android.widget.Button;

/**
 * Forwards any click to ButtonsFragment.handleButtonPress with the button bound at construction.
 */
public final class ButtonPressListener implements View.OnClickListener
{
    public final ButtonsFragment parent;
    public final Button button;
    public ButtonPressListener(ButtonsFragment parent, Button button)
    {
        this.parent = parent;this.button = button;
    }

    @Override
    public final void onClick(View view)
    {
        ButtonsFragment.handleButtonPress(parent,button);

    }
}
