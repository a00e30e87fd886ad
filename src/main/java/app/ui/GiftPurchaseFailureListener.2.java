package app.ui;

import tasks.FailureListener;

/**
 * Ignores failures of the validation call: no message, no retry.
 */
public final class GiftPurchaseFailureListener implements FailureListener {
    @Override
    public final void onFailure(Exception exc) {
    }
}
