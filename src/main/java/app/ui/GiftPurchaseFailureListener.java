package app.ui;

/**
 * Failure handler for the gift validation call. It takes no action on the exception.
 */
public final class GiftPurchaseFailureListener implements v3.e_2 {
    @Override
    public final void h(Exception exc) {
    }
}
