/*
 * Success handler for a feedback or report task on a post comment. It shows a long thank-you
 * message anchored to the holder's item view and marks the comment as reported.
 */
package app.ui;

import android.widget.Toast;

public final class FeedbackSuccessListener implements com.google.android.gms.tasks.OnSuccessListener {
    public final CommentData comment;

    public final BillingManager.PostListItemHolder holder;

    public FeedbackSuccessListener(BillingManager.PostListItemHolder postListItemHolder, CommentData commentData) {
        this.holder = postListItemHolder;
        this.comment = commentData;
    }

    @Override
    public final void onSuccess(Object obj) {
        common.ViewUtils.showMessage(this.holder.itemView, "Thanks, your input was received and greatly appreciated!!", Toast.LENGTH_LONG);
        // The task's result object is ignored. The flag is set only here, so a task that fails
        // leaves reported unchanged.
        this.comment.reported = true;
    }
}
