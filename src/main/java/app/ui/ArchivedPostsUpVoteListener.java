/*
 * Shows a short toast when the up-vote control of an archived post is tapped; it casts no vote and
 * changes nothing.
 */
package app.ui;

import android.view.View;
import android.widget.Toast;

public final class ArchivedPostsUpVoteListener implements View.OnClickListener {
  public final ListAdapter.ItemViewHolder holder;

  public ArchivedPostsUpVoteListener(ListAdapter.ItemViewHolder holder) {
    this.holder = holder;
  }

  @Override
  public void onClick(View v) {
    Toast.makeText(holder.itemView.getContext(), "Can't up vote archived posts", Toast.LENGTH_SHORT).show();
  }
}
