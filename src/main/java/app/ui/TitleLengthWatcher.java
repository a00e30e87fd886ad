/*
 * Shows a short toast while the title field is 300 characters or longer. It neither blocks nor
 * trims input.
 */
package app.ui;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;
import android.widget.Toast;

import common.ViewUtils;

public final class TitleLengthWatcher implements TextWatcher {
    public final PostEditFragment owner;
    public final EditText editText;

    public TitleLengthWatcher(PostEditFragment owner, EditText editText) {
        this.owner = owner;
        this.editText = editText;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // Length comes from the EditText through ViewUtils rather than from s. Exactly 300 already
        // triggers the toast, and it shows again on every later change.
        if (ViewUtils.getTextLength(editText) >= 300) {
            Toast.makeText(owner.getContext(), "Title can't be longer than 300 characters",
                    Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void afterTextChanged(Editable s) {
    }
}
