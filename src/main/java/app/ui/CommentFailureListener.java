/*
 * Shows a short toast saying commenting failed whenever the attached task fails; the exception
 * itself is neither shown nor logged.
 */
package app.ui;

import android.widget.Toast;

public final class CommentFailureListener implements com.google.android.gms.tasks.OnFailureListener {
    public final MainScreen host;
    public CommentFailureListener(MainScreen host) {
        this.host = host;
    }

    @Override
    public final void onFailure(Exception e) {
        Toast.makeText(host.getContext(), "Can't comment at the moment try again later", Toast.LENGTH_SHORT).show();

    }
}
