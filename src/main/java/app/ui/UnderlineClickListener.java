/*
 * Click handler that toggles underline on the selected text of the journal body in
 * Journal_emergency. Focus in the title field blocks it with a toast, and so does having no
 * selection. If the selection already carries style 3, its underline spans are removed. Otherwise
 * a new UnderlineSpan is applied and the text is set back with the same selection.
 */
package app.ui;

import android.text.Spannable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.UnderlineSpan;
import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

import com.galtator.android.Journal_emergency;
import com.galtator.android.R;

public final class UnderlineClickListener implements android.view.View.OnClickListener {
    public final Journal_emergency activity;

    public final EditText editText;

    public UnderlineClickListener(Journal_emergency journal_emergency, EditText editText) {
        this.activity = journal_emergency;
        this.editText = editText;
    }

    @Override
    public final void onClick(View view) {
        // editText is the title field, which takes no styles, so focus there ends the click early.
        if (this.editText.hasFocus()) {
            Toast.makeText(this.activity.getApplicationContext(), "Can't apply styles to title", Toast.LENGTH_SHORT).show();
            return;
        }
        if (Journal_emergency.hasSelectedText(activity)) {
            if (Journal_emergency.selectionHasStyle(activity, 3)) {
                EditText editText = (EditText) activity.findViewById(R.id.text_view_viewing_the_whole_journal);
                // getSpans returns every span that overlaps the selection, so an underline
                // reaching past the selection is removed in full.
                for (UnderlineSpan underlineSpan : editText.getText().getSpans(editText.getSelectionStart(), editText.getSelectionEnd(), UnderlineSpan.class)) {
                    editText.getText().removeSpan(underlineSpan);
                }
                return;
            }
            EditText editText2 = (EditText) activity.findViewById(R.id.text_view_viewing_the_whole_journal);
            // The selection is saved before setText, because replacing the text resets the cursor.
            int selectionStart = editText2.getSelectionStart();
            int selectionEnd = editText2.getSelectionEnd();
            Spannable spannableText = activity.getBodySpannable();
            ((SpannableString) spannableText).setSpan(new UnderlineSpan(), editText2.getSelectionStart(), editText2.getSelectionEnd(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            editText2.setText(spannableText);
            // The saved selection is restored, so the same text stays selected after the reset.
            editText2.setSelection(selectionStart, selectionEnd);
            return;
        }
        Toast.makeText(activity.getApplicationContext(), "Please select text to underline it", Toast.LENGTH_SHORT).show();
    }
}
