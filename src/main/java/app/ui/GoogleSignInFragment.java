/*
 * Shows the sign-in dialog. The Google button gets a SignInClickListener that holds the terms
 * checkbox, the stay-anonymous button gets an AnonymousSignInClickListener, and the whole terms
 * text becomes one clickable TermsLinkSpan3. When One-Tap returns through onActivityResult, the
 * credential's Google ID token is linked to the current Firebase user. Success reports to the
 * target fragment and dismisses; every failure goes to AccountLinkFailureListener.
 */
package app.ui;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.method.LinkMovementMethod;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;

import com.galtator.android.R;
import com.google.android.gms.auth.api.identity.SignInClient;
import com.google.android.gms.auth.api.identity.SignInCredential;
import com.google.android.gms.common.api.ApiException;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.auth.GoogleAuthProvider;

/**
 * Links the anonymous account to a Google account (One-Tap sign-in), once the terms box is ticked;
 * or keeps it anonymous. The answer goes to the target fragment with request code 254.
 */
public class GoogleSignInFragment extends DialogFragment {
    /**
     * This class never assigns it, and while it is null onActivityResult ignores every result.
     */
    public SignInClient signInClient;
    /**
     * Filters incoming results and is reused as the request code of the answer sent to the target
     * fragment.
     */
    public int signInRequestCode = 254;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.dialog_google_sign_in, container, false);
        view.findViewById(R.id.sign_in_with_google_button).setOnClickListener(
                new SignInClickListener(this, view.findViewById(R.id.check_box_agree_to_terms)));
        view.findViewById(R.id.stay_anonymous_button).setOnClickListener(new AnonymousSignInClickListener(this));
        TextView terms = view.findViewById(R.id.terms_text_in_sign_in);
        SpannableString link = new SpannableString(terms.getText());
        // The span covers the whole text, and LinkMovementMethod is what makes spans react to
        // taps.
        link.setSpan(new TermsLinkSpan3(this), 0, link.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        terms.setText(link);
        terms.setMovementMethod(LinkMovementMethod.getInstance());
        return view;
    }

    /** One-Tap's answer: its Google ID token is linked to the current anonymous user. */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode != signInRequestCode || signInClient == null) {
            return;
        }
        try {
            // A failed or cancelled One-Tap makes this throw ApiException, which takes the same
            // failure path as a failed link.
            SignInCredential credential = signInClient.getSignInCredentialFromIntent(data);
            // Needs a current Firebase user; that user is the account the Google credential is
            // linked to.
            FirebaseAuth.getInstance().getCurrentUser()
                    .linkWithCredential(GoogleAuthProvider.getCredential(credential.getGoogleIdToken(), null))
                    .addOnSuccessListener(result -> {
                        if (getTargetFragment() != null) {
                            getTargetFragment().onActivityResult(signInRequestCode, Activity.RESULT_OK, new Intent().putExtra("sign_in", "google"));
                        }
                        // dismiss runs even without a target fragment, so the dialog always closes
                        // after a successful link.
                        dismiss();
                    })
                    .addOnFailureListener(new AccountLinkFailureListener(this));
        } catch (ApiException e) {
            new AccountLinkFailureListener(this).onFailure(e);
        }
    }
}
