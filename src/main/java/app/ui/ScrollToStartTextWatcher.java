/*
 * Resets the TextSizeDialogFragment's size spinner to position 0 whenever the name field's text
 * changes while that field has focus.
 */
package app.ui;

import android.text.Editable;
import android.text.TextWatcher;

// TextSizeDialogFragment: reset the selection while the name field has focus
public final class ScrollToStartTextWatcher implements TextWatcher {

    public final TextSizeDialogFragment fragment;

    public ScrollToStartTextWatcher(TextSizeDialogFragment textSizeDialogFragment) {
        fragment = textSizeDialogFragment;
    }

    @Override
    public final void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public final void onTextChanged(CharSequence s, int start, int before, int count) {
        // Text that changes while the name field lacks focus leaves the spinner selection as it
        // is.
        if (fragment.nameEditText.hasFocus()) {
            fragment.sizeSpinner.setSelection(0);
        }
    }

    @Override
    public final void afterTextChanged(Editable s) {
    }
}
