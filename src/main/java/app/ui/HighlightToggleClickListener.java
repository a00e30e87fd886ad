/*
 * Toggles a yellow background highlight on the selected text of the post description. Focus in
 * textField and an empty selection each end with a toast. Otherwise, if hasStyleSpan(fragment, 4)
 * is false, a highlight is added over the selection; if it is true, every background color span
 * touching the selection is removed.
 */
package app.ui;

import android.widget.Toast;
import android.graphics.Color;
import android.text.Spannable;
import android.text.style.BackgroundColorSpan;
import android.view.View;
import android.widget.EditText;

import com.galtator.android.R;

public final class HighlightToggleClickListener implements View.OnClickListener {
    public final EditText textField;
    public final PostEditFragment fragment;

    public HighlightToggleClickListener(PostEditFragment fragment, EditText textField) {
        this.fragment = fragment;
        this.textField = textField;
    }

    @Override
    public final void onClick(View v) {
        if (textField.hasFocus()) {
            Toast.makeText(fragment.getActivity(), "Can't apply styles to title", Toast.LENGTH_SHORT).show();
        }
        else if (PostEditFragment.isTextSelected(fragment)) {
            // Add a yellow highlight to the selection, or remove existing highlights
            if (!PostEditFragment.hasStyleSpan(fragment, 4)) {
                View rootView = fragment.getView();
                if (rootView != null) {
                    EditText descriptionField = rootView.findViewById(R.id.text_view_viewing_the_whole_post);

                    // The selection end is kept because setText resets the cursor; restoring it
                    // afterwards leaves the caret where the selection ended.
                    int z = descriptionField.getSelectionEnd();
                    Spannable text = fragment.getSpannableText();
                    // SPAN_EXCLUSIVE_EXCLUSIVE keeps text typed at either edge of the range from
                    // being highlighted.
                    text.setSpan(new BackgroundColorSpan(Color.parseColor("#FFFF00")), descriptionField.getSelectionStart(), descriptionField.getSelectionEnd(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                    descriptionField.setText(text);
                    descriptionField.setSelection(z);
                }
            } else {
                EditText descriptionField = fragment.getView().findViewById(R.id.text_view_viewing_the_whole_post);
                // getSpans returns every BackgroundColorSpan overlapping the range, so a span that
                // only partly overlaps the selection is removed whole.
                BackgroundColorSpan[] spans = descriptionField.getText().getSpans(descriptionField.getSelectionStart(), descriptionField.getSelectionEnd(), BackgroundColorSpan.class);
                for (int i = 0; i < spans.length; i++) {
                    descriptionField.getText().removeSpan(spans[i]);
                }
            }
        }
        else {
            Toast.makeText(fragment.getActivity(), "Please select text to highlight it", Toast.LENGTH_SHORT).show();
        }
    }
}
