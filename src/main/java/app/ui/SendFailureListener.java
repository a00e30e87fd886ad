package app.ui;

/** Ignores a failed chat message update. */
public final class SendFailureListener implements v3.e_2 {
    /**
     * Failures are dropped; nothing is retried or shown.
     */
    @Override
    public final void h(Exception e) {

    }
    }
