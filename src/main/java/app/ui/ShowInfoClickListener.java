/*
 * On click, opens the Google sign-in dialog with BillingFragment as its target. If no name is
 * saved yet, it first shows a username dialog and opens sign-in only after that dialog confirms a
 * name.
 */
package app.ui;

import android.view.View;

    public final class ShowInfoClickListener implements View.OnClickListener {
        public final BillingFragment owner;

        public ShowInfoClickListener(BillingFragment inviteParentScreen) {
            this.owner = inviteParentScreen;
        }

        @Override
        public final void onClick(View view) {
            // The string no_name_found_135 marks that no name is stored; getSavedName must not
            // return null, or equals throws NullPointerException.
            if (this.owner.getSavedName().equals("no_name_found_135")) {
                UsernameDialogFragment usernameDialogFragment = new UsernameDialogFragment();
                // Sign-in is deferred until onConfirm, so dismissing the username dialog without
                // confirming never opens it.
                usernameDialogFragment.callback = new UsernameDialogFragment.OnNameConfirmedListener() {
                    @Override
                    public final void onConfirm() {
                        GoogleSignInFragment googleSignInFragment = new GoogleSignInFragment();
                        // Request code 254 lets the sign-in dialog reach BillingFragment through
                        // getTargetFragment and getTargetRequestCode.
                        googleSignInFragment.setTargetFragment(ShowInfoClickListener.this.owner, 254);
                        googleSignInFragment.show(ShowInfoClickListener.this.owner.getActivity().getSupportFragmentManager(), "tag");
                    }
                };
                // The username dialog uses the parent fragment manager, while the sign-in dialog
                // uses the activity's manager.
                usernameDialogFragment.show(this.owner.getParentFragmentManager(), "");
            } else {
                GoogleSignInFragment googleSignInFragment = new GoogleSignInFragment();
                googleSignInFragment.setTargetFragment(this.owner, 254);
                googleSignInFragment.show(this.owner.getActivity().getSupportFragmentManager(), "tag");
            }
        }
    }
