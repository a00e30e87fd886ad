/*
 * Watches an edit field's text and swaps the background of a separate button to show whether that
 * text is blank.
 */
package app.ui;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.Button;

import com.galtator.android.R;

public final class ButtonStateTextWatcher implements TextWatcher {
    public final Button button;

    public ButtonStateTextWatcher(Button button) {
        this.button = button;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        // no-op
    }

    @Override
    public void onTextChanged(CharSequence text, int start, int before, int count) {
        // trim() makes whitespace-only text count as blank, so "  " gives the grey round
        // background and any other character gives the circle background.
        if (text.toString().trim().equals("")) {
            button.setBackgroundResource(R.drawable.ripple_button_round_grey);
        } else {
            button.setBackgroundResource(R.drawable.ripple_button_fav_any_circle);
        }
    }

    @Override
    public void afterTextChanged(Editable s) {
        // no-op
    }
}
