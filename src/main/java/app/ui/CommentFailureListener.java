package app.ui;

import android.widget.Toast;

/**
 * Failure callback for posting a comment. The exception is ignored, and the user only sees a short
 * toast.
 */
public final class CommentFailureListener implements v3.e_2 {
    public final MainScreen host;
    public CommentFailureListener(MainScreen host) {
        this.host = host;
    }

    @Override
    public final void h(Exception e) {
        Toast.makeText(host.m(), "Can't comment at the moment try again later", Toast.LENGTH_SHORT).show();

    }
}
