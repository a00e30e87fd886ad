/*
 * Ends the sign-in step. Whether or not the auth task succeeded, it opens the after-login screen
 * and finishes this activity; a failed task also shows a short toast.
 */
package app.ui;

import android.widget.Toast;

import com.galtator.android.Before_main_activity;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.auth.AuthResult;

public final class SignInCompleteListener implements OnCompleteListener<AuthResult> {
    public final Before_main_activity activity;

    @Override
    public final void onComplete(Task<AuthResult> it) {
        if (it.isSuccessful()) {
            Before_main_activity.openAfterLogin(this.activity);
            this.activity.finish();
        } else {
            Before_main_activity.openAfterLogin(this.activity);
            this.activity.finish();
            // The toast uses the application context, which stays valid after finish has been
            // called.
            Toast.makeText(activity.getApplicationContext(), "Can't sign in. Please try again", Toast.LENGTH_SHORT).show();
        }
    }

    public SignInCompleteListener(Before_main_activity activity) {
        this.activity = activity;
    }
}
