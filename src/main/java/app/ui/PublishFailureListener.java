/*
 * Shows a long toast saying the post can't be published when the attached task fails. The
 * exception itself is neither shown nor logged.
 */
package app.ui;

import android.widget.Toast;
import com.google.android.gms.tasks.OnFailureListener;

public final class PublishFailureListener implements OnFailureListener {
    public final PostEditFragment host;

    @Override
    public final void onFailure(Exception e) {
        Toast.makeText(this.host.getActivity(), "Error can't publish post", Toast.LENGTH_LONG).show();
    }

    public PublishFailureListener(PostEditFragment fragment) {
        super();

        this.host = fragment;
    }
}
