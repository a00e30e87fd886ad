package app.ui;

import android.widget.Toast;

import com.galtator.android.after_login;

public final class PurchaseVerifyCallback2 implements v3.a_2 {
    public final after_login activity;
    public final PremiumSubscriptionDialog session;
    public final j1.a_2 purchase;
    public PurchaseVerifyCallback2(after_login activity, PremiumSubscriptionDialog session, j1.a_2 purchase) {
        this.activity = activity;
        this.session = session;
        this.purchase = purchase;
    }

    @Override
    public final Object f(v3.i_2 result) {
        // The server reply is compared as text. On "success" the session is handled and the
        // purchase is passed to billingClient.a.
        if (String.valueOf(((x6.j_2) result.n()).a).equals("success")) {
            this.session.s0();
            this.activity.billingClient.a(this.purchase, this.activity.billingListener);
        } else if (String.valueOf(((x6.j_2) result.n()).a).equals("error")) {
            Toast.makeText(this.activity, "Verifying purchase with server failed. Please try restarting the app with internet connection. If that doesn't work contact Support", Toast.LENGTH_LONG).show();
        }
        // The same fixed string is always returned, whatever the server said.
        return "result";
    }
}
