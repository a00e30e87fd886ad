/*
 * Success listener that passes the stored BillingManager, holder and CommentData to
 * BillingManager.notifySuccess when the manipulate flag was set at construction. It never reads
 * the task's result object.
 */
package app.ui;

import com.google.android.gms.tasks.OnSuccessListener;

public final class DeferredResultCallback implements OnSuccessListener
{
    public final BillingManager owner;
    public final boolean manipulate;
    public final BillingManager.PostListItemHolder listener;
    public final CommentData card;
    public DeferredResultCallback(BillingManager owner, boolean manipulate, BillingManager.PostListItemHolder listener, CommentData card)
    {
        this.owner =  owner;
        this.manipulate = manipulate;
        this.listener = listener;
        this.card = card;
    }
    @Override
    public final void onSuccess(Object result) {
        // With manipulate false the callback does nothing.
        if(manipulate)
            BillingManager.notifySuccess(owner, listener, card);
    }
}
