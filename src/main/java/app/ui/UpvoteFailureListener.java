/*
 * When an upvote task fails, this shows "Cant upvote please try again later" on the item's view
 * unless post.suppressErrorToast is set. The flag is cleared on every failure, so it silences at
 * most one message.
 */
package app.ui;

import android.widget.Toast;

import common.ViewUtils;

public final class UpvoteFailureListener implements com.google.android.gms.tasks.OnFailureListener {
    private final CommentData post;
    private final BillingManager.PostListItemHolder holder;

    public UpvoteFailureListener(CommentData post, BillingManager.PostListItemHolder holder) {
        this.post = post;
        this.holder = holder;
    }

    @Override
    public void onFailure(Exception e) {
        if (!post.suppressErrorToast) {
            ViewUtils.showMessage(holder.itemView, "Cant upvote please try again later", Toast.LENGTH_SHORT);
        }
        post.suppressErrorToast = false;
    }
}
