/*
 * Click handler that toggles underline on the selected text of the post body. If the title field
 * has focus, or nothing is selected, it shows a toast instead. With no underline style in the
 * selection it adds an UnderlineSpan over it; otherwise it removes every UnderlineSpan that the
 * selection range covers or touches.
 */
package app.ui;

import android.widget.Toast;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.UnderlineSpan;
import android.view.View;
import android.widget.EditText;

import com.galtator.android.R;

public final class UnderlineToggleListener implements View.OnClickListener {
    public final PostEditFragment screen;
    public final EditText editText;
    public UnderlineToggleListener(PostEditFragment screen, EditText editText) {
        this.screen = screen;
        this.editText = editText;
    }
    @Override
    public void onClick(View v) {
        if (this.editText.hasFocus()) {
            Toast.makeText(screen.getActivity(), "Can't apply styles to title", Toast.LENGTH_SHORT).show();
        } else {
            if (PostEditFragment.isTextSelected(screen)) {
                // style 3 is the underline style
                if (!PostEditFragment.hasStyleSpan(screen, 3)) {
                    if (screen.getView() != null) {
                        EditText editTextContent = screen.getView().findViewById(R.id.text_view_viewing_the_whole_post);
                        // The selection is saved because setText resets it, and it is restored
                        // afterwards so the same text stays selected.
                        int cursorStart = editTextContent.getSelectionStart();
                        int cursorEnd = editTextContent.getSelectionEnd();
                        Spannable spannable = screen.getSpannableText();
                        ((SpannableString) spannable).setSpan(new UnderlineSpan(), editTextContent.getSelectionStart(), editTextContent.getSelectionEnd(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                        editTextContent.setText(spannable);
                        editTextContent.setSelection(cursorStart, cursorEnd);
                    }
                } else {
                    if (screen.getView() != null) {
                        EditText editTextContent = screen.getView().findViewById(R.id.text_view_viewing_the_whole_post);
                        UnderlineSpan[] underlineSpans = editTextContent.getText()
                                .getSpans(editTextContent.getSelectionStart(),
                                        editTextContent.getSelectionEnd(),
                                        UnderlineSpan.class);
                        // Spans are removed straight from the field's Editable, so no setText is
                        // needed in this branch.
                        for (int i = 0; i < underlineSpans.length; ++i) {
                            editTextContent.getText().removeSpan(underlineSpans[i]);
                        }
                    }
                }
            } else {
                Toast.makeText(screen.getActivity(), "Please select text to underline it", Toast.LENGTH_SHORT).show();
            }
        }
    }
}
