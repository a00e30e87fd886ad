/*
 * Failure handler for removing a down vote: it shows a short error message on the list item's view
 * unless the shared CommentData has asked to suppress it.
 */
package app.ui;

import android.widget.Toast;
import common.ViewUtils;

public final class DownVoteRemoveFailureListener implements com.google.android.gms.tasks.OnFailureListener {
    public final CommentData voteHolder;

    public final BillingManager.PostListItemHolder callback;

    public DownVoteRemoveFailureListener(CommentData voteHolder, BillingManager.PostListItemHolder callback) {
        this.voteHolder = voteHolder;
        this.callback = callback;
    }

    @Override
    public final void onFailure(Exception err) {
        if (!this.voteHolder.suppressErrorToast) {
            ViewUtils.showMessage(this.callback.itemView, "Cant remove down vote please try again later", Toast.LENGTH_SHORT);
        }
        // The suppression flag is cleared on every failure, so it silences at most one message.
        this.voteHolder.suppressErrorToast = false;
    }
}
