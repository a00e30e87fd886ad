/*
 * Shows a short toast saying a reply failed whenever the attached task fails; the exception itself
 * is neither logged nor shown.
 */
package app.ui;

import android.widget.Toast;

public final class ReplyFailureListener implements com.google.android.gms.tasks.OnFailureListener {
    public final MainScreen host;

    public ReplyFailureListener(MainScreen host) {
        this.host = host;
    }

    @Override
    public final void onFailure(Exception e) {
        Toast.makeText(host.getContext(), "Can't reply at the moment try again later", Toast.LENGTH_SHORT).show();
    }
}
