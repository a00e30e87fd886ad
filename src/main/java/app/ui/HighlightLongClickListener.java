/*
 * Long-press handler on the post editor that calls highlightSelection and shows a hint toast.
 */
package app.ui;

import android.view.View;

public final class HighlightLongClickListener implements View.OnLongClickListener {
    public final PostEditFragment activity;

    public HighlightLongClickListener(PostEditFragment activity) {
        this.activity = activity;
    }

    @Override
    public final boolean onLongClick(View view) {
        PostEditFragment.highlightSelection(activity);
        UiUtils.showToast(activity, "Highlight text", 0);
        // Returning true consumes the long press, so no ordinary click follows it.
        return true;
    }
}
