package app.ui;

import com.google.android.gms.tasks.OnFailureListener;
import android.widget.Toast;

/** Shows an error toast when the upload fails. */
public final class UploadErrorListener  implements OnFailureListener {
    public final InviteFragment fragment;
    @Override
    public final void onFailure(Exception e) {
        // When getActivity() is null, neither the progress nor the toast is touched, since the toast needs
        // it as context.
        if (fragment.getActivity() != null) {
            InviteFragment.hideProgress(fragment);
            Toast.makeText(fragment.getActivity(), "An error happened, please contact support if it persists", Toast.LENGTH_LONG).show();
        }
    }

    public UploadErrorListener(final InviteFragment fragment) {
        this.fragment = fragment;
    }
}
