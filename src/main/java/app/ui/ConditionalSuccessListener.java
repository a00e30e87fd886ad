package app.ui;

/**
 * Applies the vote only when shouldRun was true at creation. The result passed in is ignored.
 */
public final class ConditionalSuccessListener implements v3.f_2 {
    public final BillingManager owner;
    public final boolean shouldRun;
    public final PostListItemHolder listener;
    public final CommentData item;

    public ConditionalSuccessListener(BillingManager owner, boolean shouldRun, PostListItemHolder listener, CommentData item) {
        this.owner = owner;
        this.shouldRun = shouldRun;
        this.listener = listener;
        this.item = item;
    }

    @Override
    public final void d(Object result) {
        if (shouldRun) {
            BillingManager.applyVote(owner, listener, item);
        }
    }
}
