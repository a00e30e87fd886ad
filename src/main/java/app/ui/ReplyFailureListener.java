package app.ui;

import android.widget.Toast;

public final class ReplyFailureListener implements v3.e_2 {
    public final MainScreen host;

    public ReplyFailureListener(MainScreen host) {
        this.host = host;
    }

    /**
     * Every failure shows the same short message, whatever the exception.
     */
    @Override
    public final void h(Exception e) {
        Toast.makeText(host.m(), "Can't reply at the moment try again later", Toast.LENGTH_SHORT).show();
    }
}
