/*
 * Toggles italic on the selected part of the post body. While the title field has focus, or when
 * nothing is selected, a click only shows a toast. Otherwise hasStyleSpan decides the direction:
 * with no italic in the selection a new italic span is set over it, and with italic present every
 * italic StyleSpan overlapping the selection is removed.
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

public final class ItalicToggleListener implements View.OnClickListener {
    public final PostEditFragment host;
    public final EditText titleField;
    public ItalicToggleListener(PostEditFragment host, EditText titleField) {
        this.host = host;
        this.titleField = titleField;
    }

    @Override
    public final void onClick(View v) {
        if(titleField.hasFocus()){
            Toast.makeText(host.getActivity(), "Can't apply styles to title", Toast.LENGTH_SHORT).show();
        }else {
        if (PostEditFragment.isTextSelected(host)) {
            if (!PostEditFragment.hasStyleSpan(host,Typeface.ITALIC)) {
                // If getView() is null, the click does nothing and shows no toast.
                if (host.getView() != null) {
                    EditText editText = (EditText) host.getView().findViewById(R.id.text_view_viewing_the_whole_post);
                    // The bounds are saved because setText below resets the cursor; setSelection
                    // restores them so the same text can be toggled again.
                    int start = editText.getSelectionStart();
                    int end = editText.getSelectionEnd();
                    // The span is added to the object from getSpannableText, which must be a
                    // SpannableString or the cast throws, and that object is then put back into
                    // the field.
                    Spannable str = host.getSpannableText();
                    ((SpannableString) str).setSpan(new StyleSpan(Typeface.ITALIC), editText.getSelectionStart(), editText.getSelectionEnd(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                    editText.setText(str);
                    editText.setSelection(start, end);
                }
            } else {
                //This means that italic in selected part is true, so remove applied.
                if (host.getView() != null) {
                    EditText editText = (EditText) host.getView().findViewById(R.id.text_view_viewing_the_whole_post);
                    // getSpans returns every StyleSpan overlapping the range, bold too, so the
                    // loop keeps only italic ones; removal acts on the field's own text, so no
                    // setText is needed.
                    StyleSpan[] spans = editText.getText().getSpans(editText.getSelectionStart(), editText.getSelectionEnd(), StyleSpan.class);
                    for (int i = 0; i < spans.length; i++) {
                        if (spans[i].getStyle() == Typeface.ITALIC) {
                            editText.getText().removeSpan(spans[i]);
                        }

                    }
                }
            }
        }else{
            Toast.makeText(host.getActivity(), "Please select text to make it italic", Toast.LENGTH_SHORT).show();
        }} }
}
