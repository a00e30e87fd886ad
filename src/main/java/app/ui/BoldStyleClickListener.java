/*
 * Toggles bold on the selected range of the post body editor. It stops with a toast when the title
 * field has focus or when no text is selected. Otherwise PostEditFragment.hasStyleSpan decides
 * whether to add a bold StyleSpan or remove the bold spans in the selection. Both paths find the
 * body EditText through the fragment's rootView and do nothing when rootView is null.
 */
package app.ui;

import android.graphics.Typeface;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.StyleSpan;
import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

import com.galtator.android.R;

public final class BoldStyleClickListener implements View.OnClickListener {
    public final PostEditFragment screen;
    public final EditText titleEdit;

    public BoldStyleClickListener(PostEditFragment screen, EditText titleEdit) {
        this.screen = screen;
        this.titleEdit = titleEdit;
    }

    @Override
    public void onClick(View v) {
        if (titleEdit.hasFocus()) {
            Toast.makeText(screen.getActivity(), "Can't apply styles to title", Toast.LENGTH_SHORT).show();
            return;
        }
        if (!PostEditFragment.isTextSelected(screen)) {
            Toast.makeText(screen.getActivity(), "Please select text to make it bold", Toast.LENGTH_SHORT).show();
            return;
        }
        if (!PostEditFragment.hasStyleSpan(screen, Typeface.BOLD)) {
            // Selection is not bold yet: apply bold and keep the selection
            if (screen.rootView != null) {
                EditText postText = screen.rootView.findViewById(R.id.text_view_viewing_the_whole_post);
                // The selection bounds are saved first, because setText below replaces the editor
                // content and the selection is then restored from these values.
                int savedStart = postText.getSelectionStart();
                int savedEnd = postText.getSelectionEnd();
                // The span goes on the fragment's spannable text, cast to SpannableString, and
                // that text is written back into the editor. SPAN_EXCLUSIVE_EXCLUSIVE means
                // characters typed at either edge of the range do not turn bold.
                Spannable text = screen.getSpannableText();
                ((SpannableString) text).setSpan(new StyleSpan(Typeface.BOLD), postText.getSelectionStart(), postText.getSelectionEnd(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                postText.setText(text);
                postText.setSelection(savedStart, savedEnd);
            }
            return;
        }
        // Selection is already bold: remove the bold spans
        if (screen.rootView != null) {
            EditText postText = screen.rootView.findViewById(R.id.text_view_viewing_the_whole_post);
            // getSpans returns every StyleSpan overlapping the selection, italic ones included, so
            // only spans whose style is BOLD are removed. A bold span that extends past the
            // selection is removed whole, not trimmed.
            StyleSpan[] styles = postText.getText().getSpans(postText.getSelectionStart(), postText.getSelectionEnd(), StyleSpan.class);
            for (int i = 0; i < styles.length; i++) {
                if (styles[i].getStyle() == Typeface.BOLD) {
                    postText.getText().removeSpan(styles[i]);
                }
            }
        }
    }
}
