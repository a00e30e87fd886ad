/*
 * Does nothing when the chat status update fails; the error is dropped.
 */
package app.ui;

import com.google.android.gms.tasks.OnFailureListener;

public final class LeaveChatFailureListener implements OnFailureListener {
    @Override
    public final void onFailure(Exception exc) {
    }
}
