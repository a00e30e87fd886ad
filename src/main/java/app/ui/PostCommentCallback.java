/*
 * Gives the comments adapter the full-post HabitFragment whose comments it is showing.
 */
package app.ui;

/**
 * What the comments adapter of a full post calls back: the full post the comments belong to.
 */
public final class PostCommentCallback implements CommentsAdapter.CommentCallback {
    public final HabitFragment postFragment;

    public PostCommentCallback(HabitFragment postFragment) {
        this.postFragment = postFragment;
    }
}
