/*
 * Task failure callback with an empty body, so failures given to it are dropped.
 */
package app.ui;

import com.google.android.gms.tasks.OnFailureListener;
public final class ErrorIgnoringListener implements OnFailureListener {
    @Override
    public final void onFailure(Exception it) {
    }
}
