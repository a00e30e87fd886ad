package app.ui;

/**
 * Failure handler that discards the exception. A failed call produces no message and no retry.
 */
public final class PurchaseFailureListener implements v3.e_2 {
    public PurchaseFailureListener() {
    }

    @Override
    public final void h(Exception it) {
    }
}
