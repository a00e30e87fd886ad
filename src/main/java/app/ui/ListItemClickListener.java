/*
 * A click opens a reply's comment through a commentHandler reached via the billing manager's reply
 * listener and its outer CommentsAdapter. It passes userId, commentIndex, replyIndex and awards
 * from commentData.
 */
package app.ui;

import android.view.View;

public final class ListItemClickListener implements View.OnClickListener {
    public final BillingManager adapter;
    public final CommentData commentData;

    public ListItemClickListener(BillingManager adapter, CommentData commentData) {
        this.adapter = adapter;
        this.commentData = commentData;
    }

    /**
     * The cast throws ClassCastException if the reply listener has another type.
     */
    @Override
    public void onClick(View view) {
        ((CommentsAdapter.ReplyHandler) this.adapter.onReplyClickListener).outer.commentHandler
                .openComment(this.commentData.userId, this.commentData.commentIndex, this.commentData.replyIndex, this.commentData.awards);
    }
}
