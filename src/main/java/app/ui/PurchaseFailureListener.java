package app.ui;

import com.google.android.gms.tasks.OnFailureListener;
/**
 * Failure handler that discards the exception. A failed call produces no message and no retry.
 * Failures of the purchase request are ignored; no message is shown.
 */
public final class PurchaseFailureListener implements OnFailureListener {
    public PurchaseFailureListener() {
    }

    @Override
    public final void onFailure(Exception it) {
    }
}
