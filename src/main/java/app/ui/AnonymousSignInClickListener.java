/*
 * Gives the target fragment of the GoogleSignInFragment an OK result whose "sign_in" extra is
 * "anonymous", then closes the sign-in fragment.
 */
package app.ui;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

/** Reports an anonymous sign-in to the target fragment. */
public final class AnonymousSignInClickListener implements View.OnClickListener  {
    public final GoogleSignInFragment fragment;
    @Override
    public final void onClick(View view) {
        Intent resultIntent = new Intent().putExtra("sign_in", "anonymous");
        // The result goes straight to onActivityResult with the stored request code, so a target
        // fragment must be set.
        fragment.getTargetFragment().onActivityResult(fragment.getTargetRequestCode(), Activity.RESULT_OK, resultIntent);
        fragment.dismiss();
    }

    public AnonymousSignInClickListener(GoogleSignInFragment fragment) {
        this.fragment = fragment;

    }
}
