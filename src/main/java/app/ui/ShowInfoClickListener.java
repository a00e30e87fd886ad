package app.ui;

import android.view.View;

    public final class ShowInfoClickListener implements View.OnClickListener {
        public final InviteParentScreen owner;

        public ShowInfoClickListener(InviteParentScreen inviteParentScreen) {
            this.owner = inviteParentScreen;
        }

        @Override
        public final void onClick(View view) {
            // When the saved name is the "no_name_found_135" marker, a UsernameDialogFragment is
            // shown first and the GoogleSignInFragment opens only after onConfirm; any other name
            // opens it at once.
            if (this.owner.getSavedName().equals("no_name_found_135")) {
                UsernameDialogFragment usernameDialogFragment = new UsernameDialogFragment();
                usernameDialogFragment.callback = new UsernameDialogFragment.OnNameConfirmedListener() {
                    @Override
                    public final void onConfirm() {
                        GoogleSignInFragment googleSignInFragment = new GoogleSignInFragment();
                        // Both paths pass the same 254 and "tag" values, so keep them matching
                        // when one changes.
                        googleSignInFragment.j0(ShowInfoClickListener.this.owner, 254);
                        googleSignInFragment.r0(ShowInfoClickListener.this.owner.j().B(), "tag");
                    }
                };
                usernameDialogFragment.r0(this.owner.q(), "");
            } else {
                GoogleSignInFragment googleSignInFragment = new GoogleSignInFragment();
                googleSignInFragment.j0(this.owner, 254);
                googleSignInFragment.r0(this.owner.j().B(), "tag");
            }
        }
    }
