/*
 * One-shot layout listener that turns host.mentionName into a single image chip in the comment
 * box. It waits for a layout pass so that mentionView has a measured size, then draws "@" plus the
 * name as a TextBadgeDrawable padded to that size. It spans the drawable over the same text, adds
 * a trailing space, puts the cursor after it and unregisters itself.
 */
package app.ui;

import android.graphics.drawable.Drawable;
import android.os.Build;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.DynamicDrawableSpan;
import android.text.style.ImageSpan;
import android.view.ViewTreeObserver;
import android.widget.EditText;
import android.widget.TextView;

import com.galtator.android.R;

public final class MentionSpanLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {
    public final MainScreen host;
    public final TextView mentionView;
    public final ViewTreeObserver observer;

    public MentionSpanLayoutListener(MainScreen fragment, TextView textView, ViewTreeObserver viewTreeObserver) {
        this.host = fragment;
        this.mentionView = textView;
        this.observer = viewTreeObserver;
    }

    @Override
    public final void onGlobalLayout() {
        // Returns without unregistering, so the listener runs again on each layout pass until the
        // fragment is attached and has a view.
        if (host.getActivity() == null || host.getContext() == null || host.getView() == null) {
            return;
        }
        EditText editText = host.getActivity().findViewById(R.id.edit_text_to_enter_comment_in_full_view);
        Drawable drawable = new TextBadgeDrawable(host.getContext(), "@".concat(host.mentionName), mentionView.getMeasuredWidth() + 40, mentionView.getMeasuredHeight() + 18, 16);
        drawable.setBounds(0, 0, mentionView.getMeasuredWidth() + 40, mentionView.getMeasuredHeight() + 18);
        SpannableString spannableString = new SpannableString("@".concat(host.mentionName));
        // Center alignment (2) is only available from API 29; older versions align to the bottom (0)
        ImageSpan span = Build.VERSION.SDK_INT < Build.VERSION_CODES.Q ? new ImageSpan(drawable, DynamicDrawableSpan.ALIGN_BOTTOM) : new ImageSpan(drawable, DynamicDrawableSpan.ALIGN_CENTER);

        // The span covers the "@" and the name: for "sam" it covers indices 0 to 4, the text
        // becomes "@sam " and the cursor lands at 5, after the space.
        spannableString.setSpan(span, 0, host.mentionName.length() + 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        editText.setText(TextUtils.concat(spannableString, " "));
        editText.setSelection(host.mentionName.length() + 2);
        editText.requestFocus();
        observer.removeOnGlobalLayoutListener(this);
    }
}
