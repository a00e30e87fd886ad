package app.ui;

import com.google.android.gms.tasks.OnFailureListener;
/**
 * Failure handler that discards the exception. A failed call produces no message and no retry.
 */
public final class PurchaseFailureListener implements OnFailureListener {
    public PurchaseFailureListener() {
    }

    @Override
    public final void onFailure(Exception it) {
    }
}
