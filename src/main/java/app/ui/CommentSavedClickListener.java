/*
 * Click handler for a comment that is already saved: it only shows a short "Comment Already saved"
 * message on the holder's view and changes nothing.
 */
package app.ui;

import android.view.View;
import android.widget.Toast;

import common.ViewUtils;

public final class CommentSavedClickListener implements View.OnClickListener {
    public final CommentsAdapter.ArchivedPostHolder holder;

    public CommentSavedClickListener(CommentsAdapter.ArchivedPostHolder holder) {
        this.holder = holder;
    }

    @Override
    public final void onClick(View v) {
        ViewUtils.showMessage(holder.view, "Comment Already saved", Toast.LENGTH_SHORT);
    }
}
