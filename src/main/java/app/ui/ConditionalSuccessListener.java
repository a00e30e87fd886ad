/*
 * Play services success callback that calls BillingManager.applyVote for the held row and item
 * only when shouldRun is true; the task result is ignored.
 */
package app.ui;

public final class ConditionalSuccessListener implements com.google.android.gms.tasks.OnSuccessListener {
    public final BillingManager owner;
    public final boolean shouldRun;
    public final BillingManager.PostListItemHolder listener;
    public final CommentData item;

    public ConditionalSuccessListener(BillingManager owner, boolean shouldRun, BillingManager.PostListItemHolder listener, CommentData item) {
        this.owner = owner;
        this.shouldRun = shouldRun;
        this.listener = listener;
        this.item = item;
    }

    @Override
    public final void onSuccess(Object result) {
        // shouldRun is fixed when the listener is built, so that value decides the outcome.
        if (shouldRun) {
            BillingManager.applyVote(owner, listener, item);
        }
    }
}
