/*
 * When a vote task fails, shows a short message on the row's view unless the item's
 * suppressErrorToast flag is set.
 */
package app.ui;

import android.widget.Toast;

import common.ViewUtils;

public final class VoteFailureListener implements com.google.android.gms.tasks.OnFailureListener {
    public final CommentData item;
    public final BillingManager.PostListItemHolder listener;

    public VoteFailureListener(CommentData item, BillingManager.PostListItemHolder listener) {
        this.item = item;
        this.listener = listener;
    }

    @Override
    public final void onFailure(Exception e) {
        if (!item.suppressErrorToast)
            ViewUtils.showMessage(listener.itemView, "Cant down vote please try again later", Toast.LENGTH_SHORT);
        // The flag is cleared on every failure, so setting it suppresses at most the next message.
        item.suppressErrorToast = false;
    }
}
