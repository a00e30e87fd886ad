package app.ui;

import tasks.FailureListener;

/**
 * Failure listener for leaving chat. Failures are ignored: no retry, no message, no state change.
 */
public final class LeaveChatFailureListener implements FailureListener {
    @Override
    public final void onFailure(Exception exc) {
    }
}
