/*
 * Failure callback for leaveChat's status write; the exception is discarded.
 */
package app.ui;

public final class ChatFailureListener implements com.google.android.gms.tasks.OnFailureListener {
    @Override
    public final void onFailure(Exception e) {
        // failures are ignored
    }
}
