package app.ui;

/**
 * Failures of the purchase request are ignored; no message is shown.
 */
public final class PurchaseFailureListener implements v3.e_2 {
    @Override
    public final void h(Exception e) {
    }
}
