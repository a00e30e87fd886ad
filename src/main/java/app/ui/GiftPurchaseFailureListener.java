package app.ui;

import com.google.android.gms.tasks.OnFailureListener;
/**
 * Failure handler for the gift validation call. It takes no action on the exception.
 */
public final class GiftPurchaseFailureListener implements OnFailureListener {
    @Override
    public final void onFailure(Exception exc) {
    }
}
