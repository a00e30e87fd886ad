package app.ui;

import android.view.View;
import android.widget.Toast;

/**
 * Shown on archived posts, so an up-vote tap only explains why nothing happens.
 */
public final class UpvoteArchivedClickListener implements View.OnClickListener {
  public final VoteController.FeedbackDialog holder;

  public UpvoteArchivedClickListener(VoteController.FeedbackDialog holder) {
    this.holder = holder;
  }

  @Override
  public void onClick(View v) {
    Toast.makeText(holder.context, "Can't up vote archived post", Toast.LENGTH_SHORT).show();
  }
}
