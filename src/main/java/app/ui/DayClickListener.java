/*
 * A click opens the comment through the adapter's commentHandler with the comment's userId,
 * position and awards. It passes -100 in the slot where ListItemClickListener passes a reply
 * index.
 */
package app.ui;

import android.view.View;

public final class DayClickListener implements View.OnClickListener {
    public final CommentsAdapter adapter;
    public final Comment comment;

    public DayClickListener(CommentsAdapter adapter, Comment comment) {
        this.adapter = adapter;
        this.comment = comment;
    }

    @Override
    public void onClick(View view) {
        this.adapter.commentHandler.openComment(this.comment.userId, this.comment.position, -100, this.comment.awards);
    }
}
