/*
 * Reports a failed up-vote removal on the list item's view unless the comment's suppressErrorToast
 * flag is set. The flag is then cleared, so it silences at most one failure.
 */
package app.ui;

import android.widget.Toast;

import com.google.android.gms.tasks.OnFailureListener;
import common.ViewUtils;

public final class VoteRemoveFailureListener implements OnFailureListener {

    public final CommentData vote;

    public final BillingManager.PostListItemHolder listener;

    public VoteRemoveFailureListener(CommentData commentData, BillingManager.PostListItemHolder postListItemHolder) {
        vote = commentData;
        listener = postListItemHolder;
    }

    @Override
    public final void onFailure(Exception e) {
        if (!vote.suppressErrorToast) {
            ViewUtils.showMessage(listener.itemView, "Cant remove up vote please try again later", Toast.LENGTH_SHORT);
        }
        vote.suppressErrorToast = false;
    }
}
