/*
 * Text watcher that enables a button only while the watched text holds a nonzero number, and grays
 * the button out otherwise.
 */
package app.ui;

import android.graphics.Color;
import android.graphics.PorterDuff;
import android.text.Editable;
import android.text.TextWatcher;
import android.widget.Button;

public final class ButtonStateWatcher implements TextWatcher
{
    public final Button button;
    public ButtonStateWatcher(Button b)
    {
        button = b;
    }

    @Override
    public final void beforeTextChanged(CharSequence s, int start, int count, int after) { }

    @Override
    public final void onTextChanged(CharSequence s, int start, int before, int count)
    {
        // Text parseFloat rejects, such as a lone ".", counts as zero.
        float value = 0;
        try { value = Float.parseFloat(s.toString()); } catch (NumberFormatException e) { }
        // Empty text, unparsable text and zero values such as "0" or "0.00" disable the button and
        // multiply its background by gray. Any other number, e.g. "2.5" or "-1", enables it and
        // removes the color filter.
        if (s.toString().equals("")|| value == 0)
        {
            button.setEnabled(false);
            button.getBackground().setColorFilter(Color.GRAY, PorterDuff.Mode.MULTIPLY);
        }
        else
        {
            button.setEnabled(true);
            button.getBackground().setColorFilter(null);
        }
    }

    @Override
    public final void afterTextChanged(Editable s) { }
}
