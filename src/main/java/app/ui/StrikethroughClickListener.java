/*
 * Toggles strikethrough on the selected text of the post body. A focused title only gets a toast,
 * and so does an empty selection. Otherwise the selection gains a StrikethroughSpan, unless
 * hasStyleSpan(fragment, 5) reports one, in which case the strikethrough spans there are removed.
 */
package app.ui;

import android.widget.Toast;
import android.text.Editable;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.StrikethroughSpan;
import android.view.View;
import android.widget.EditText;

import com.galtator.android.R;

public final class StrikethroughClickListener implements View.OnClickListener {
    public final PostEditFragment fragment;
    public final EditText titleEdit;

    public StrikethroughClickListener(PostEditFragment fragment, EditText titleEdit) {
        this.fragment = fragment;
        this.titleEdit = titleEdit;
    }

    @Override
    public final void onClick(View v) {
        // index counts the spans removed in the loop below.
        int index = 0;
        // The title check comes first, so a focused title gets the toast even when body text is
        // selected.
        if (titleEdit.hasFocus()) {
            Toast.makeText(fragment.getActivity(), "Can't apply styles to title", Toast.LENGTH_SHORT).show();
        } else if (PostEditFragment.isTextSelected(fragment)) {
            if (!PostEditFragment.hasStyleSpan(fragment, 5)) {
                View view = fragment.getView();
                if (view != null) {
                    EditText body = (EditText) view.findViewById(R.id.text_view_viewing_the_whole_post);
                    // The selection is saved before setText, which resets it, and restored
                    // afterwards so the text stays selected.
                    int beforeStart = body.getSelectionStart();
                    int beforeEnd = body.getSelectionEnd();
                    // getSpannableText must return a SpannableString, or the cast below throws
                    // ClassCastException.
                    Spannable styled = fragment.getSpannableText();
                    StrikethroughSpan span = new StrikethroughSpan();
                    int start = body.getSelectionStart();
                    int end = body.getSelectionEnd();
                    // 33 = Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                    ((SpannableString) styled).setSpan(span, start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                    body.setText(styled);
                    body.setSelection(beforeStart, beforeEnd);
                }
            } else {
                View view = this.fragment.getView();
                if (view != null) {
                    EditText body = (EditText) view.findViewById(R.id.text_view_viewing_the_whole_post);
                    Editable editable = body.getText();
                    int start = body.getSelectionStart();
                    int end = body.getSelectionEnd();
                    // getSpans returns every strikethrough span that overlaps the selection, and
                    // each is removed whole, including any part that lies outside the selection.
                    StrikethroughSpan[] spans = editable.getSpans(start, end, StrikethroughSpan.class);
                    while (index < spans.length) {
                        body.getText().removeSpan(spans[index]);
                        index++;
                    }
                }
            }
        } else {
            Toast.makeText(fragment.getActivity(), "Please select text to strike through it", Toast.LENGTH_SHORT).show();
        }
    }
}
