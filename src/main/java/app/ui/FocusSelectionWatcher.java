/*
 * Resets the owner dialog's spinner to its first entry whenever the text in its inputField changes
 * while that field has focus.
 */
package app.ui;

import android.text.Editable;
import android.text.TextWatcher;

import com.galtator.android.TextSizeDialog;

public final class FocusSelectionWatcher implements TextWatcher {
    public final TextSizeDialog owner;

    public FocusSelectionWatcher(TextSizeDialog owner) {
        this.owner = owner;
    }

    @Override // android.text.TextWatcher
    public final void afterTextChanged(Editable editable) {
    }

    @Override // android.text.TextWatcher
    public final void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
    }

    @Override // android.text.TextWatcher
    public final void onTextChanged(CharSequence charSequence, int start, int before, int count) {
        // The focus check keeps programmatic text changes on an unfocused field from overriding
        // the spinner's current choice.
        if (this.owner.inputField.hasFocus()) {
            this.owner.spinner.setSelection(0);
        }
    }
}
