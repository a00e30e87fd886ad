/*
 * Task failure listener whose onFailure does nothing, so failures produce no message.
 */
package app.ui;

import com.google.android.gms.tasks.OnFailureListener;
public final class PurchaseErrorListener implements OnFailureListener {
    @Override
    public final void onFailure(Exception e) {
        // Failures are ignored
    }
}
