/*
 * Toggles italic on the selected text of the journal body. If the title field has focus or nothing
 * is selected, it only shows a toast. If the selection lacks style 2, it adds an italic StyleSpan
 * over the selection and writes the spannable back into the body field. Otherwise it removes the
 * italic spans found in the selected range, directly from the field's text.
 */
package app.ui;

import android.graphics.Typeface;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.StyleSpan;
import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

import com.galtator.android.Journal_emergency;
import com.galtator.android.R;

public final class ItalicToggleClickListener implements View.OnClickListener {
    private final Journal_emergency activity;
    private final EditText textField;

    public ItalicToggleClickListener(Journal_emergency activity, EditText textField) {
        this.activity = activity;
        this.textField = textField;
    }

    @Override
    public void onClick(View v) {
        // Styling is refused while the title field has focus, even if body text is selected.
        if (textField.hasFocus()) {
            Toast.makeText(activity.getApplicationContext(), "Can't apply styles to title", Toast.LENGTH_SHORT).show();
            return;
        }

        if (!Journal_emergency.hasSelectedText(activity)) {
            Toast.makeText(activity.getApplicationContext(), "Please select text to make it italic", Toast.LENGTH_SHORT).show();
            return;
        }

        // 2 is the value of Typeface.ITALIC, so this asks whether the selection is already italic.
        if (!Journal_emergency.selectionHasStyle(activity, 2)) {
            EditText noteText = activity.findViewById(R.id.text_view_viewing_the_whole_journal);
            // The selection is saved here because setText below resets it; it is restored after
            // the text is replaced.
            int start = noteText.getSelectionStart();
            int end = noteText.getSelectionEnd();

            // The cast requires getBodySpannable to return a SpannableString.
            // SPAN_EXCLUSIVE_EXCLUSIVE keeps text typed at either edge of the span from becoming
            // italic.
            Spannable spannable = activity.getBodySpannable();
            ((SpannableString) spannable).setSpan(new StyleSpan(Typeface.ITALIC),
                    noteText.getSelectionStart(),
                    noteText.getSelectionEnd(),
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

            noteText.setText(spannable);
            noteText.setSelection(start, end);
            return;
        } else {
            // Selection is already italic: remove the italic spans
            EditText noteText = activity.findViewById(R.id.text_view_viewing_the_whole_journal);
            // getSpans returns every StyleSpan overlapping the selection, so a span reaching past
            // the selection is removed as a whole, not trimmed.
            StyleSpan[] styleSpans = noteText.getText()
                    .getSpans(noteText.getSelectionStart(), noteText.getSelectionEnd(), StyleSpan.class);

            for (int i = 0; i < styleSpans.length; i++) {
                StyleSpan currentSpan = styleSpans[i];
                // Only italic spans go; bold or bold-italic StyleSpans are kept, since their style
                // value differs from ITALIC.
                if (currentSpan.getStyle() == Typeface.ITALIC) {
                    noteText.getText().removeSpan(currentSpan);
                }
            }
        }
    }
}
