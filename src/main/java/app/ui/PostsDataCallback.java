/*
 * When a comment is submitted, reads the post's document from the "posts" collection of the
 * fragment's Firestore instance. It then passes the completed read, together with every comment
 * field, to fd.
 */
package app.ui;

public final class PostsDataCallback implements CommentReplyAdapter.CommentSubmitListener {
  public final PostsFragment fragment;

  public PostsDataCallback(PostsFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void onCommentSubmitted(final String postId, final String uid, final String name, final String avatar, final String date, long numberOfCommentsLocal, final String comment, int upVotes, final String yourName, long commentId, final String yourAvatar, int downVotes, final String checkboxText, long postDate) {
    // The read is asynchronous, so this method returns at once. fd gets the argument values as
    // they were at submission.
    fragment.db.collection("posts").document(postId).get()
        .addOnCompleteListener(new fd(this, upVotes, downVotes, name, avatar, numberOfCommentsLocal, date, postId, uid, comment, yourName, commentId, yourAvatar, checkboxText, postDate));
  }
}
