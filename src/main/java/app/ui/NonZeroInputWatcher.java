package app.ui;

import android.graphics.Color;
import android.graphics.PorterDuff;
import android.text.Editable;
import android.text.TextWatcher;
import android.widget.Button;

public final class NonZeroInputWatcher implements TextWatcher {
    public final Button button;

    public NonZeroInputWatcher(Button button) {
        this.button = button;
    }

    @Override
    public final void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public final void onTextChanged(CharSequence s, int start, int before, int count) {
        // Enabled only for non-empty text that parses to a non-zero number. Text parseFloat
        // rejects, such as a lone ".", counts as zero. The gray multiply tint marks the disabled state.
        float value = 0;
        try { value = Float.parseFloat(s.toString()); } catch (NumberFormatException e) { }
        if (!s.toString().equals("") && value != 0) {
            button.setEnabled(true);
            button.getBackground().setColorFilter(null);
        } else {
            button.setEnabled(false);
            button.getBackground().setColorFilter(
                    Color.GRAY, PorterDuff.Mode.MULTIPLY);
        }
    }

    @Override
    public final void afterTextChanged(Editable s) {
    }
}
