package app.ui;

/**
 * Failure listener that drops the exception without any message to the user.
 */
public final class PurchaseErrorListener implements v3.e_2 {
    @Override
    public final void h(Exception e) {
        // Failures are ignored
    }
}
