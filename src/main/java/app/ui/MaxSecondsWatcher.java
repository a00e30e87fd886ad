/*
 * Caps a focused number field on the cold-shower screen at 60. Whenever this field reads 60, it
 * zeroes the field with id editText_to_enter_sec_for_shower, and it then has the activity refresh
 * its seconds.
 */
package app.ui;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;

import com.galtator.android.Cold_shower_activity;
import com.galtator.android.R;

public final class MaxSecondsWatcher implements TextWatcher {
    public final Cold_shower_activity activity;
    public final EditText editor;

    public MaxSecondsWatcher(Cold_shower_activity activity, EditText editor) {
        this.activity = activity;
        this.editor = editor;
    }

    @Override // android.text.TextWatcher
    public final void afterTextChanged(Editable editable) {
    }

    @Override // android.text.TextWatcher
    public final void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
    }

    @Override // android.text.TextWatcher
    public final void onTextChanged(CharSequence charSequence, int start, int before, int count) {
        if (this.editor.hasFocus()) {
            // Empty text is skipped before parsing. For example, typing 75 rewrites the field to
            // 60 and puts the cursor after it.
            if (!this.editor.getText().toString().equals("") && Integer.parseInt(this.editor.getText().toString()) > 60) {
                // Focus is dropped around setText so that the nested text change this causes fails
                // the hasFocus check and does not run this logic again; focus is requested back
                // afterwards.
                this.editor.clearFocus();
                this.editor.setText("60");
                this.editor.setSelection(this.editor.getText().toString().length());
                this.editor.requestFocus();
            }
            if (this.editor.getText().toString().equals("60")) {
                EditText editText2 = (EditText) this.activity.findViewById(R.id.editText_to_enter_sec_for_shower);
                editText2.clearFocus();
                editText2.setText("0");
                editText2.setSelection(editText2.getText().toString().length());
            }
            // The refresh runs after every focused edit, including clamped ones.
            Cold_shower_activity.refreshSeconds(this.activity);
        }
    }
}
