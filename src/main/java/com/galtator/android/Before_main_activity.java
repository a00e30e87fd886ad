/*
 * Decides the first step at launch from the Firebase sign-in state. With no current user it starts
 * an anonymous sign-in and hands the result to SignInCompleteListener. With a signed-in user it
 * posts FinishDelayedRunnable to run after 500 ms. openAfterLogin clears startupPending on the
 * application object and then opens after_login.
 */
package com.galtator.android;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.tasks.Task;
import com.google.firebase.auth.AuthResult;
import com.google.firebase.auth.FirebaseAuth;

import app.ui.FinishDelayedRunnable;
import app.ui.SignInCompleteListener;

public class Before_main_activity extends AppCompatActivity {
    /**
     * Bound to the main looper, so runnables posted through it run on the UI thread whichever
     * thread creates the activity.
     */
    public Handler handler;
    public Before_main_activity() {
        // Initialize the handler using the main looper.
        handler = new Handler(Looper.getMainLooper());
    }

    /**
     * The application class must be First_time_running, or the cast throws ClassCastException. The
     * flag is cleared before after_login is started.
     */
    public static void openAfterLogin(Before_main_activity activity) {
        ((First_time_running) activity.getApplicationContext()).startupPending = false;
        activity.startActivity(new Intent(activity, after_login.class));
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_before_main__activity);
        if (getSupportActionBar() != null) {
            getSupportActionBar().hide();
        }

        if (FirebaseAuth.getInstance().getCurrentUser() == null) {
            // No current user yet: start a sign-in.
            if (FirebaseAuth.getInstance().getCurrentUser() == null) {
                FirebaseAuth firebaseAuth = FirebaseAuth.getInstance();
                Task<AuthResult> taskResult = firebaseAuth.signInAnonymously();
                // Passing the activity scopes the listener to it: the Tasks API removes
                // activity-scoped listeners when that activity stops, so a completion after that
                // point never reaches it.
                taskResult.addOnCompleteListener(this, new SignInCompleteListener(this));
            }
        } else {
            // If already signed in, open after a short delay.
            handler.postDelayed(new FinishDelayedRunnable(this), 500L);
        }
    }

}
