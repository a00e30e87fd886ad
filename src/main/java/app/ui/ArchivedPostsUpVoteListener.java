package app.ui;

import android.view.View;
import android.widget.Toast;

/**
 * Shown on archived posts, so an up-vote tap only explains why nothing happens.
 */
public final class ArchivedPostsUpVoteListener implements View.OnClickListener {
  public final CommentModel.VoteHolder holder;

  public ArchivedPostsUpVoteListener(CommentModel.VoteHolder holder) {
    this.holder = holder;
  }

  @Override
  public void onClick(View v) {
    Toast.makeText(holder.context, "Can't up vote archived posts", Toast.LENGTH_SHORT).show();
  }
}
