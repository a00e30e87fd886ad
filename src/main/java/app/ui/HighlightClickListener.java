/*
 * A click toggles a yellow background highlight on the selected text of the journal body. If the
 * title search field has focus, or no text is selected, a toast explains why and the text is left
 * unchanged. Otherwise Journal_emergency.selectionHasStyle with style 4 decides between two
 * actions: add one new span over the selection, or remove background spans in the selected range.
 */
package app.ui;

import android.graphics.Color;
import android.text.Spannable;
import android.text.style.BackgroundColorSpan;
import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

import com.galtator.android.Journal_emergency;
import com.galtator.android.R;

public final class HighlightClickListener implements View.OnClickListener {
    public final Journal_emergency activity;
    public final EditText search_text_view;

    public HighlightClickListener(Journal_emergency activity, EditText search_text_view) {
        this.activity = activity;
        this.search_text_view = search_text_view;
    }

    @Override
    public void onClick(View v) {
        if (search_text_view.hasFocus()) {
            Toast.makeText(activity.getApplicationContext(), "Can't apply styles to title", Toast.LENGTH_SHORT).show();
        } else if (Journal_emergency.hasSelectedText(activity)) {
            // Style 4 is the highlight; clicking again removes it
            if (!Journal_emergency.selectionHasStyle(activity, 4)) {

                EditText text_view_viewing_the_whole_journal = activity.findViewById(R.id.text_view_viewing_the_whole_journal);

                // The end offset is saved before setText, because replacing the text resets the
                // selection. It is restored afterwards so the cursor sits after the highlighted
                // run.
                int location_of_lastcharacter_to_format = text_view_viewing_the_whole_journal.getSelectionEnd();
                Spannable str = activity.getBodySpannable();

                BackgroundColorSpan highlight = new BackgroundColorSpan(Color.parseColor("#FFFF00"));
                // SPAN_EXCLUSIVE_EXCLUSIVE keeps text typed at either edge of the highlight out of
                // the span. The span is set on getBodySpannable's result, and setText then puts
                // that spannable back into the field.
                str.setSpan(highlight, text_view_viewing_the_whole_journal.getSelectionStart(), text_view_viewing_the_whole_journal.getSelectionEnd(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                text_view_viewing_the_whole_journal.setText(str);

                text_view_viewing_the_whole_journal.setSelection((location_of_lastcharacter_to_format));
            } else {

                EditText text_view_viewing_the_whole_journal = activity.findViewById(R.id.text_view_viewing_the_whole_journal);
                // getSpans returns every BackgroundColorSpan overlapping the selection, of any
                // color. A span that reaches past the selection is removed whole, not trimmed to
                // the selected range.
                BackgroundColorSpan[] spans = text_view_viewing_the_whole_journal.getText().getSpans(text_view_viewing_the_whole_journal.getSelectionStart(), text_view_viewing_the_whole_journal.getSelectionEnd(), BackgroundColorSpan.class);
                for (int i = 0; i < spans.length; i++) {
                    text_view_viewing_the_whole_journal.getText().removeSpan(spans[i]);
                }
            }

        } else {
            Toast.makeText(activity.getApplicationContext(), "Please select text to highlight it", Toast.LENGTH_SHORT).show();
        }
    }
}
