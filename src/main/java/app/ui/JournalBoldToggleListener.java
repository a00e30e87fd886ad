/*
 * Toggles bold on the selected part of the journal body in the Journal_emergency activity. With
 * focus in the title field, or no selection, it only shows a toast. Otherwise selectionHasStyle
 * picks the direction: without bold a new bold span covers the selection, with bold every bold
 * StyleSpan overlapping the selection is removed.
 */
package app.ui;

import android.graphics.Typeface;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.StyleSpan;
import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

import com.galtator.android.Journal_emergency;
import com.galtator.android.R;

public final class JournalBoldToggleListener implements View.OnClickListener {
    public final Journal_emergency journal;
    public final EditText titleField;
    public JournalBoldToggleListener(Journal_emergency journal, EditText titleField) {
        this.journal = journal;
        this.titleField = titleField;
    }

    @Override
    public final void onClick(View v) {
        if(titleField.hasFocus()){

            Toast.makeText(journal.getApplicationContext(), "Can't apply styles to title", Toast.LENGTH_SHORT).show();

        }else {
        if (Journal_emergency.hasSelectedText(journal)) {

            if (!Journal_emergency.selectionHasStyle(journal,Typeface.BOLD)) {
                EditText editText = (EditText) journal.findViewById(R.id.text_view_viewing_the_whole_journal);
                // Selection bounds are kept because setText resets the cursor; setSelection puts
                // them back afterwards.
                int start = editText.getSelectionStart();
                int end = editText.getSelectionEnd();
                // getBodySpannable must hand back a SpannableString or the cast throws; the new
                // span lands on that object, which replaces the field's text.
                Spannable str = journal.getBodySpannable();
                ((SpannableString) str).setSpan(new StyleSpan(Typeface.BOLD), editText.getSelectionStart(), editText.getSelectionEnd(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                editText.setText(str);
                editText.setSelection(start, end);
            } else {
                //This means that bold in selected part is true, so remove applied.
                EditText editText = (EditText) journal.findViewById(R.id.text_view_viewing_the_whole_journal);
                // Overlapping spans of any style are returned, so only those with style BOLD are
                // removed, directly from the field's Editable.
                StyleSpan[] spans = editText.getText().getSpans(editText.getSelectionStart(), editText.getSelectionEnd(), StyleSpan.class);
                for (int i = 0; i < spans.length; i++) {
                    if (spans[i].getStyle() == Typeface.BOLD) {
                        editText.getText().removeSpan(spans[i]);
                    }

                }
            }
        }else{
            Toast.makeText(journal.getApplicationContext(), "Please select text to make it bold", Toast.LENGTH_SHORT).show();
        }} }
}
