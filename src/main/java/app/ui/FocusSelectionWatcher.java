package app.ui;

import android.text.Editable;
import android.text.TextWatcher;

import com.galtator.android.TextInputScreen;

public final class FocusSelectionWatcher implements TextWatcher {
    public final TextInputScreen owner;

    public FocusSelectionWatcher(TextInputScreen owner) {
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
        if (this.owner.searchField.hasFocus()) {
            this.owner.inputField.setSelection(0);
        }
    }
}
