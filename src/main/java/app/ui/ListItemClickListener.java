package app.ui;

import android.view.View;

/**
 * Relays a tapped reply to the outer fragment's comment handler.
 */
public final class ListItemClickListener implements View.OnClickListener {
    public final RepliesAdapter adapter;
    public final CommentData commentData;

    public ListItemClickListener(RepliesAdapter adapter, CommentData commentData) {
        this.adapter = adapter;
        this.commentData = commentData;
    }

    /**
     * The casts throw ClassCastException if the reply listener or its handler has another type.
     */
    @Override
    public void onClick(View view) {
        ((HabitFragment.CommentHandler) ((CommentsAdapter.ListEventOwner) this.adapter.replyListener).outer.commentHandler)
                .openComment(this.commentData.key, this.commentData.count, this.commentData.position, this.commentData.values);
    }
}
