package app.ui;

import android.content.IntentSender;
import android.widget.Toast;

import auth.SignInResult;

public final class SignInResultListener implements v3.ResultListener2 {
    public final GoogleSignInFragment activity;

    public SignInResultListener(GoogleSignInFragment activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(Object result) {
        // The result must be a SignInResult, otherwise the cast throws. If the intent cannot be
        // sent, the user only sees a toast and nothing is retried.
        SignInResult result2 = (SignInResult) result;
        try {
            activity.l0(
                    result2.pendingIntent.getIntentSender(),
                    activity.signInRequestCode,
                    null,
                    0,
                    0,
                    0,
                    null
            );
        } catch (IntentSender.SendIntentException e) {
            Toast.makeText(
                    activity.m(),
                    "A problem happened please try again later",
                    Toast.LENGTH_LONG
            ).show();
        }
    }
}
