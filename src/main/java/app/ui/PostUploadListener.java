/*
 * On a submitted reply, reads the "posts" document for postId and, when the read completes, hands
 * every reply field to CommentPostLoadListener.
 */
package app.ui;

public final class PostUploadListener implements CommentReplyAdapter.ReplySubmitListener {
    public final PostsFragment postsFragment;

    public PostUploadListener(PostsFragment postsFragment) {
        this.postsFragment = postsFragment;
    }

    @Override
    public final void onReplySubmitted(String postId, String userId, String userName, String text, String details, long time, String targetId, int position, String targetName, long targetTime) {
        // Argument order differs from the callback's, with time before details, and must match
        // CommentPostLoadListener's constructor.
        this.postsFragment.firestore.collection("posts").document(postId).get().addOnCompleteListener(new CommentPostLoadListener(this, position, userName, text, time, details, postId, userId, targetId, targetName, targetTime));
    }
}
