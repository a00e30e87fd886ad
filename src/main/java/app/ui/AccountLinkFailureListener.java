/*
 * Shows a long toast telling the user that linking accounts failed and to contact support; the
 * exception is ignored and the owning sign-in fragment only supplies the context.
 */
package app.ui;

import com.google.android.gms.tasks.OnFailureListener;
import android.widget.Toast;

    public final class AccountLinkFailureListener implements OnFailureListener {
        public final GoogleSignInFragment owner;

        public AccountLinkFailureListener(GoogleSignInFragment googleSignInFragment) {
            this.owner = googleSignInFragment;
        }

        @Override
        public final void onFailure(Exception exc) {
            Toast.makeText(this.owner.getContext(), "A problem happened linking accounts, please contact support", Toast.LENGTH_LONG).show();
        }
    }
