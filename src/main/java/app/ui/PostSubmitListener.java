/*
 * Handles a submitted reply by calling a chain on owner.firestore, starting with "posts" and the
 * parent comment id. Every reply detail is passed to a new ReplyCompleteListener.
 */
package app.ui;

public final class PostSubmitListener implements CommentReplyAdapter.ReplySubmitListener {
  public final PostsFragment owner;

  public PostSubmitListener(PostsFragment owner) {
    this.owner = owner;
  }

  @Override
  public final void onReplySubmitted(String parentCommentId, String replyText, String postId,
      String postTitle, String fuid, long userRating, String imgUri, int position, String token,
      long count) {
    owner.firestore.a("posts").j(parentCommentId)
        .c()
        .d(new ReplyCompleteListener(this, position, postId, postTitle, userRating, fuid, parentCommentId, replyText, imgUri, token, count));
  }
}
