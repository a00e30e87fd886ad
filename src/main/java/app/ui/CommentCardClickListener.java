/*
 * Hands the tapped record's post and comment fields to the adapter's replyCallback. The reply
 * fields are not passed, so a reply opens at the comment it answers.
 */
package app.ui;

import android.view.View;

/**
 * A tap on one of "your comments": loads the post and opens it at the comment (the comment a reply
 * answers), or from the record alone when the post is gone.
 */
public final class CommentCardClickListener implements View.OnClickListener {
    public final CommentReplyAdapter adapter;
    public final CommentReplyItem item;

    public CommentCardClickListener(CommentReplyAdapter adapter, CommentReplyItem item) {
        this.adapter = adapter;
        this.item = item;
    }

    @Override
    public void onClick(View view) {
        // The fifth argument is always empty. The record's author id is not part of
        // CommentReplyItem, so none is passed.
        adapter.replyCallback.onReplySubmitted(item.postId, item.postAuthor, item.title, item.postBody, "", item.postTime,
                item.commentText, item.commentIndex, item.commentAuthor, item.commentTime);
    }
}
