/*
 * Starts Google sign-in once the terms checkbox is ticked; otherwise it only shows a toast. With
 * an attached activity, it creates a sign-in client and stores it on the fragment. It then builds
 * a request that turns off saved-password credentials and asks for a Google ID token, and hands
 * the result to SignInResultListener or SignInFailureListener, each given the fragment.
 */
package app.ui;

import android.view.View;
import android.widget.CheckBox;
import android.widget.Toast;

import androidx.fragment.app.FragmentActivity;

import com.google.android.gms.auth.api.identity.BeginSignInRequest;
import com.google.android.gms.auth.api.identity.Identity;

  /*
     Click listener for the sign-in button.
  */
  public final class SignInClickListener implements View.OnClickListener {
      public final GoogleSignInFragment fragment;

      public final CheckBox agreeCheckBox;
      public SignInClickListener(GoogleSignInFragment fragment, CheckBox agreeToTermsAndServices) {
          this.fragment = fragment;
          this.agreeCheckBox = agreeToTermsAndServices;
      }

      @Override
      public final void onClick(View view) {
          if (!agreeCheckBox.isChecked()) {
              Toast.makeText(fragment.getActivity(), "Please agree to term and services", Toast.LENGTH_SHORT).show();
          } else {
              // When the fragment has no activity, the click does nothing beyond the checkbox
              // test.
              if (fragment.getActivity() != null) {
                  FragmentActivity activity = fragment.getActivity();
                  // Each click replaces the fragment's client with a new one.
                  fragment.signInClient = Identity.getSignInClient(activity);
                  // Filtering by authorized accounts is off below, so accounts that have not
                  // signed in to this app before are offered too.
                  BeginSignInRequest request = BeginSignInRequest.builder()
                          .setPasswordRequestOptions(BeginSignInRequest.PasswordRequestOptions.builder()
                                  .setSupported(false).build())
                          .setGoogleIdTokenRequestOptions(BeginSignInRequest.GoogleIdTokenRequestOptions.builder()
                                  .setSupported(true)
                                  .setServerClientId("YOUR_SERVER_CLIENT_ID.apps.googleusercontent.com")
                                  .setFilterByAuthorizedAccounts(false)
                                  .build())
                          .build();
                  // Success is registered before failure; both are tied to the current activity.
                  fragment.signInClient.beginSignIn(request)
                          .addOnSuccessListener(activity, new SignInResultListener(fragment))
                          .addOnFailureListener(activity, new SignInFailureListener(fragment));

              }
          }
      }
  }
