/*
 * Click handler for an archived post's down-vote control. It changes no vote and only tells the
 * user, through ViewUtils.showMessage on the holder's itemView, that down-voting is not allowed.
 */
package app.ui;

import android.view.View;
import android.widget.Toast;

import common.ViewUtils;

public final class DownVoteArchivedListener implements View.OnClickListener {
    public final BillingManager.PostListItemHolder archivedPost;

    public DownVoteArchivedListener(BillingManager.PostListItemHolder archivedPost) {
        this.archivedPost = archivedPost;
    }

    @Override
    public final void onClick(View view) {
        ViewUtils.showMessage(archivedPost.itemView, "Can't down vote archived posts", Toast.LENGTH_SHORT);
    }
}
