package app.ui;

/** Ignores a failed chat message update. */
public final class SendFailureListener implements com.google.android.gms.tasks.OnFailureListener {
    /**
     * Failures are dropped; nothing is retried or shown.
     */
    @Override
    public final void onFailure(Exception e) {

    }
    }
