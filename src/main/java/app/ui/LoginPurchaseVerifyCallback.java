package app.ui;

import android.widget.Toast;

import com.galtator.android.after_login;

/**
 * Continuation that runs after server verification of a purchase made from the login screen. It
 * always returns "result".
 */
public final class LoginPurchaseVerifyCallback implements v3.a_2 {
    public final PurchaseHelper purchaseHelper;
    public final after_login activity;
    public final j1.a_2 purchase;

    public LoginPurchaseVerifyCallback(after_login activity, PurchaseHelper purchaseHelper, j1.a_2 purchase) {
        this.activity = activity;
        this.purchaseHelper = purchaseHelper;
        this.purchase = purchase;
    }

    @Override
    public final Object f(v3.i_2 task) {
        x6.j_2 result = (x6.j_2) task.n();
        // A status other than "success" or "error" leaves the purchase untouched and shows
        // nothing.
        if (String.valueOf(result.a).equals("success")) {
            purchaseHelper.refreshPremiumState();
            activity.purchaseHelper.a(purchase, activity.purchaseTag);
        }
        else if (String.valueOf(result.a).equals("error")) {
            Toast.makeText(activity, "Verifying purchase with server failed. Please try restarting the app with internet connection. If that doesn't work contact supprt", Toast.LENGTH_LONG).show();
        }
        return "result";
    }
}
