package app.ui;

import android.widget.Toast;

    public final class AccountLinkFailureListener implements v3.e_2 {
        public final GoogleSignInFragment owner;

        public AccountLinkFailureListener(GoogleSignInFragment googleSignInFragment) {
            this.owner = googleSignInFragment;
        }

        /**
         * Every failure gets the same long toast; the exception is neither shown nor logged.
         */
        @Override
        public final void h(Exception exc) {
            Toast.makeText(this.owner.m(), "A problem happened linking accounts, please contact support", 1).show();
        }
    }
