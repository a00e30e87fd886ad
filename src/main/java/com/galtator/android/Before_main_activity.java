package com.galtator.android;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import com.google.firebase.auth.FirebaseAuth;

import java.util.Objects;

import app.ui.FinishDelayedRunnable;
import app.ui.SignInCompleteListener;

import l3.qa;
import l3.sa;
import l3.w9;

import n5.b0_2;

import o5.d0_2;
import o5.i0_2;

/**
 * Entry screen. It starts a sign-in when there is no current user, and otherwise schedules
 * FinishDelayedRunnable.
 */
public class Before_main_activity extends e.e_2 {
    public Handler handler;
    public Before_main_activity() {
        // Initialize the handler using the main looper.
        handler = new Handler(Looper.getMainLooper());
    }

    public static void openAfterLogin(Before_main_activity activity) {
        ((First_time_running) activity.getApplicationContext()).startupPending = false;
        activity.startActivity(new Intent(activity, after_login.class));
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_before_main__activity);
        if (F() != null) {
            F().a();
        }

        if (FirebaseAuth.getInstance().f == null) {
            // No current user yet: start a sign-in.
            if (FirebaseAuth.getInstance().f == null) {
                FirebaseAuth firebaseAuth = FirebaseAuth.getInstance();
                v3.i_2 taskResult;

                // Reuse an existing current user when J() holds for it.
                if (firebaseAuth.f != null && firebaseAuth.f.J()) {
                    i0_2 firebaseUser = (i0_2) firebaseAuth.f;
                    firebaseUser.t = false;
                    d0_2 runnable = new d0_2(firebaseUser);
                    taskResult = v3.l_2.e(runnable);
                } else {
                    // Otherwise build and run a new request.
                    sa requestFactory = firebaseAuth.e;
                    h5.e_2 authKey = firebaseAuth.a;
                    b0_2 listener = new b0_2(firebaseAuth);
                    String appLanguage = firebaseAuth.i;
                    Objects.requireNonNull(requestFactory);

                    qa request = new w9(appLanguage, 3);
                    request.f(authKey);
                    request.d(listener);

                    taskResult = requestFactory.a(request);
                }
                taskResult.b(this, new SignInCompleteListener(this));
            }
        } else {
            // If already signed in, open after a short delay.
            handler.postDelayed(new FinishDelayedRunnable(this), 500L);
        }
    }

}
