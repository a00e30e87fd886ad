/*
 * Called when Google One Tap sign-in cannot start. If the fragment is still attached, it shows a
 * long toast asking the user to try again later; otherwise it does nothing.
 */
package app.ui;

import android.widget.Toast;

import com.google.android.gms.tasks.OnFailureListener;

/** One-Tap could not start (no Google account, no Play services): the user is told so. */
public final class SignInFailureListener implements OnFailureListener {
    public final GoogleSignInFragment fragment;

    public SignInFailureListener(GoogleSignInFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onFailure(Exception e) {
        // A null context means the fragment has been detached, and a toast then has no context to
        // use.
        if (fragment.getContext() != null) {
            Toast.makeText(fragment.getContext(), "A problem happened please try again later", Toast.LENGTH_LONG).show();
        }
    }
}
