package app.ui;

import android.content.IntentSender;
import android.widget.Toast;

import com.google.android.gms.auth.api.identity.BeginSignInResult;
import com.google.android.gms.tasks.OnSuccessListener;

public final class SignInResultListener implements OnSuccessListener {
    public final GoogleSignInFragment activity;

    public SignInResultListener(GoogleSignInFragment activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(Object result) {
        // The result must be a BeginSignInResult, otherwise the cast throws. If the intent cannot be
        // sent, the user only sees a toast and nothing is retried.
        BeginSignInResult result2 = (BeginSignInResult) result;
        try {
            activity.startIntentSenderForResult(
                    result2.getPendingIntent().getIntentSender(),
                    activity.signInRequestCode,
                    null,
                    0,
                    0,
                    0,
                    null
            );
        } catch (IntentSender.SendIntentException e) {
            Toast.makeText(
                    activity.getContext(),
                    "A problem happened please try again later",
                    Toast.LENGTH_LONG
            ).show();
        }
    }
}
