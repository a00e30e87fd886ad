package app.ui;

/**
 * On success, shows a thank-you message on the holder's root and marks the comment as submitted.
 */
public final class FeedbackSuccessListener implements v3.f_2 {
    public final CommentData comment;

    public final PostListItemHolder holder;

    public FeedbackSuccessListener(PostListItemHolder postListItemHolder, CommentData commentData) {
        this.holder = postListItemHolder;
        this.comment = commentData;
    }

    @Override
    public final void d(Object obj) {
        a8.a_2.x(this.holder.root, "Thanks, your input was received and greatly appreciated!!", 1);
        // Set only in this success callback.
        this.comment.submitted = true;
    }
}
