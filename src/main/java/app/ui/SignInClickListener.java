package app.ui;

import android.view.View;
import android.widget.CheckBox;
import android.widget.Toast;

import androidx.appcompat.widget.m;
import androidx.fragment.app.p_2;

import java.util.Objects;
import java.util.concurrent.Executor;

import h3.d;
import h3.g_2;
import q2.a_2;
import v3.e_2;
import v3.k_2;
import v3.q_2;
import v3.u_2;
import v3.v;
import v3.w_2;
import w2.l_2;
import x2.o_2;

  /*
     Click listener for the sign-in button.
  */
  public final class SignInClickListener implements View.OnClickListener {
      /**
       * Sign-in only starts once the terms box is ticked.
       */
      public final GoogleSignInFragment fragment;

      public final CheckBox agreeCheckBox;
      public SignInClickListener(GoogleSignInFragment fragment, CheckBox agreeToTermsAndServices) {
          this.fragment = fragment;
          this.agreeCheckBox = agreeToTermsAndServices;
      }

      @Override
      public final void onClick(View view) {
          // Unchecked: a short toast is shown and no client or task is created.
          if (!agreeCheckBox.isChecked()) {
              Toast.makeText(fragment.j(), "Please agree to term and services", Toast.LENGTH_SHORT).show();
          } else {
              // With no host activity the click does nothing.
              if (fragment.j() != null) {
                  p_2 activity = fragment.j();
                  Objects.requireNonNull(activity, "null reference");
                  q2.i_2 options = new q2.i_2();
                  // Each click builds a new client and replaces the one stored on the fragment.
                  fragment.signInClient = new d(activity, options);
                  a_2.b_2 icon = new a_2.b_2(false);
                  a_2.a_3 name = new a_2.a_3(false, null, null, true, null, null, false);
                  // This literal and the one passed into the options below must stay identical.
                  o_2.e("YOUR_SERVER_CLIENT_ID.apps.googleusercontent.com");
                  a_2.a_3 server = new a_2.a_3(
                          true,
                          "YOUR_SERVER_CLIENT_ID.apps.googleusercontent.com",
                          null,
                          false, null, null, false);
                  a_2 googleSignInOptions = new a_2(icon, server, null, false, 0);
                  d signInClient = fragment.signInClient;
                  Objects.requireNonNull(signInClient);
                  a_2.b_2 icon1 = new a_2.b_2(false);
                  a_2.a_3 name2 = new a_2.a_3(false, null, null, true, null, null, false);
                  a_2.a_3 server2 = googleSignInOptions.l;
                  Objects.requireNonNull(server2, "null reference");
                  a_2.b_2 icon3 = googleSignInOptions.k;
                  Objects.requireNonNull(icon3, "null reference");
                  boolean realClient = googleSignInOptions.n;
                  int serverOnly = googleSignInOptions.o;
                  String packageName = signInClient.k;
                  // The request copies the option fields and adds the client's k value.
                  a_2 request = new a_2(icon3, server2, packageName, realClient, serverOnly);
                  l_2.a_2 serverAuth = new l_2.a_2();
                  serverAuth.c = new u2.d[]{g_2.a};
                  serverAuth.a = new m(signInClient, request, 6);
                  serverAuth.b = false;
                  serverAuth.d = 1553;
                  v3.i_2 intent = signInClient.b(0, serverAuth.a());
                  p_2 signInResult = fragment.j();
                  SignInResultListener signInResultListener = new SignInResultListener(fragment);
                  w_2 signInTask = (w_2) intent;
                  Objects.requireNonNull(signInTask);
                  u_2 component = k_2.a;
                  // Both listeners run on the executor k_2.a.
                  q_2 successCallback = new q_2(component, signInResultListener);
                  // Each listener is added to the task's b queue, also registered through v.i on
                  // the current activity, and followed by y(); success is registered before
                  // failure.
                  signInTask.b.h(successCallback);
                  v.i(signInResult).j(successCallback);
                  signInTask.y();
                  p_2 signInFailure = fragment.j();
                  SignInFailureListener signInFailureListener = new SignInFailureListener(fragment);
                  q_2 failureCallback = new q_2((Executor) component, (e_2) signInFailureListener);
                  signInTask.b.h(failureCallback);
                  v.i(signInFailure).j(failureCallback);
                  signInTask.y();

              }
          }
      }
  }
