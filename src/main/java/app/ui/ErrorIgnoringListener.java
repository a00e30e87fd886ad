package app.ui;

/**
 * Failure callback that discards the exception, so failed tasks show no message.
 */
public final class ErrorIgnoringListener implements v3.e_2 {
    @Override
    public final void h(Exception it) {
    }
}
