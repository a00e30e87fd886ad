package app.ui;

import com.google.android.gms.tasks.OnFailureListener;
/**
 * Failure handler for the gift validation call. It takes no action on the exception.
 * Ignores failures of the validation call: no message, no retry.
 */
public final class GiftPurchaseFailureListener implements OnFailureListener {
    @Override
    public final void onFailure(Exception exc) {
    }
}
