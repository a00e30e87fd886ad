package app.ui;

import android.widget.Toast;

import com.galtator.android.Before_main_activity;

/**
 * Sign-in completion callback. Either outcome opens the after-login screen and finishes this
 * activity.
 */
public final class SignInCompleteListener implements v3.d<Object> {
    public final Before_main_activity activity;

    @Override
    public final void c(v3.i_2<Object> it) {
        if (it.r()) {
            Before_main_activity.openAfterLogin(this.activity);
            this.activity.finish();
        } else {
            // The failure path differs only by the toast that follows.
            Before_main_activity.openAfterLogin(this.activity);
            this.activity.finish();
            Toast.makeText(activity.getApplicationContext(), "Can't sign in. Please try again", Toast.LENGTH_SHORT).show();
        }
    }

    public SignInCompleteListener(Before_main_activity activity) {
        this.activity = activity;
    }
}
