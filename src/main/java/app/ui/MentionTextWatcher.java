/*
 * Watches the message editor for an "@name" mention at its start, where name is owner.mentionName
 * of length n. Deleting into the mention clears the whole field. Typing a character in front of it
 * moves that character behind the mention and redraws the mention as a TextBadgeDrawable in an
 * ImageSpan. No check runs until the field holds at least n characters.
 */
package app.ui;

import android.graphics.drawable.Drawable;
import android.os.Build;
import android.text.Editable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.style.DynamicDrawableSpan;
import android.text.style.ImageSpan;
import android.widget.EditText;
import android.widget.TextView;

import common.ViewUtils;

public final class MentionTextWatcher implements TextWatcher {
    public final EditText editor;
    public final TextView label;
    public final MainScreen owner;

    public MentionTextWatcher(MainScreen owner, EditText editor, TextView label) {
        this.owner = owner;
        this.editor = editor;
        this.label = label;
    }

    @Override
    public final void beforeTextChanged(final CharSequence s, final int start, final int before, final int count) {
    }

    @Override
    public final void onTextChanged(final CharSequence s, final int start, final int before, final int count) {
        if (ViewUtils.getTextLength(editor) >= owner.mentionName.length()) {
            final String username = editor.getText().toString().substring(0, owner.mentionName.length());
            final String text = ("@" + owner.mentionName).substring(0, owner.mentionName.length());
            // Clear the field when the mention at its start was partly deleted
            if (editor.getSelectionStart() == owner.mentionName.length() && username.equals(text) && !editor.getText().toString().equals("")) {
                editor.setText("");
            } else if (ViewUtils.getTextLength(editor) >= owner.mentionName.length() + 2) {
                final String mentionUsername = editor.getText().toString().substring(1, owner.mentionName.length() + 2);
                final String mention = "@" + owner.mentionName;
                // A character was typed before the mention: redraw the mention as a badge after it
                if (editor.getSelectionStart() == 1 && mentionUsername.equals(mention) && !editor.getText().toString().equals("")) {
                    final String firstChar = String.valueOf(editor.getText().toString().charAt(0));
                    final String textSecond = editor.getText().toString().substring(owner.mentionName.length() + 2);
                    // The badge is 40 wider and 18 taller than label's measured size, so label
                    // must already be measured. setBounds gives the drawable that same size.
                    final Drawable d = new TextBadgeDrawable(owner.getContext(), "@" + owner.mentionName, label.getMeasuredWidth() + 40, label.getMeasuredHeight() + 18, 16);
                    d.setBounds(0, 0, label.getMeasuredWidth() + 40, label.getMeasuredHeight() + 18);
                    final SpannableString ss1 = new SpannableString("@" + owner.mentionName);
                    // ALIGN_CENTER exists only from API 29 (Q), so older versions align the badge
                    // to the bottom.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                        ss1.setSpan(new ImageSpan(d, DynamicDrawableSpan.ALIGN_CENTER), 0, owner.mentionName.length() + 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                    }
                    else {
                    	ss1.setSpan(new ImageSpan(d, DynamicDrawableSpan.ALIGN_BOTTOM), 0, owner.mentionName.length() + 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                    }
                    // setText runs this watcher again on the rebuilt text.
                    editor.setText(TextUtils.concat(ss1, firstChar, textSecond));
                    editor.setSelection(owner.mentionName.length() + 2);
                }
            }
        }
    }

    @Override
    public final void afterTextChanged(final Editable s) {
    }
}
