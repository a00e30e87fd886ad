package app.ui;

import android.widget.Toast;

/** Shows an error toast when the upload fails. */
public final class UploadErrorListener  implements v3.e_2 {
    public final InviteFragment fragment;
    @Override
    public final void h(Exception e) {
        // When j() is null, neither the progress nor the toast is touched, since the toast needs
        // it as context.
        if (fragment.j() != null) {
            InviteFragment.hideProgress(fragment);
            Toast.makeText(fragment.j(), "An error happened, please contact support if it persists", Toast.LENGTH_LONG).show();
        }
    }

    public UploadErrorListener(final InviteFragment fragment) {
        this.fragment = fragment;
    }
}
