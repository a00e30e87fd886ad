package app.ui;

import android.widget.Toast;

import com.galtator.android.HostActivity;

/**
 * Handles the server's purchase-verification reply. On "success" it runs handleSuccess, calls the
 * billing client with the purchase, then refreshes premium state.
 */
public final class PurchaseVerificationCallback2 implements v3.a_2 {
    public final HostActivity activity;

    public final PremiumSubscriptionDialog purchaseHelper;
    public final j1.a_2 purchaseItem;

    public PurchaseVerificationCallback2(HostActivity activity, PremiumSubscriptionDialog purchaseHelper, j1.a_2 purchaseItem) {
        this.activity = activity;
        this.purchaseHelper = purchaseHelper;
        this.purchaseItem = purchaseItem;
    }

    @Override
    public final Object f(v3.i_2 asyncTaskResult) {
        // String.valueOf turns a null field into "null", which falls to the last branch. Any reply
        // other than "success" or "error" is ignored. Every branch returns "result".
        if (String.valueOf(((x6.j_2) asyncTaskResult.n()).a).equals("success")) {
            this.purchaseHelper.handleSuccess();
            this.activity.billingClient.a(this.purchaseItem, this.activity.billingCallback);
            this.activity.refreshPremiumState();
            return "result";
        } else if (String.valueOf(((x6.j_2) asyncTaskResult.n()).a).equals("error")) {
            // Duration 1 is Toast.LENGTH_LONG.
            Toast.makeText(this.activity.getAppContext(), "Verifying purchase with server failed. Please try restarting the app with internet connection. If that doesn't work contact supprt", 1).show();
            return "result";
        } else {
            return "result";
        }
    }
}
