package app.ui;

import android.widget.Toast;

/**
 * Continuation that runs after server verification of a purchase. It always returns "result".
 */
public final class PurchaseVerifyCallback implements v3.a_2 {
    public final PurchaseHelper purchaseHelper;
    public final j1.a_2 purchase;
    public final BillingFragment billing;

    public PurchaseVerifyCallback(BillingFragment billing, PurchaseHelper purchaseHelper, j1.a_2 purchase) {
        this.billing = billing;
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
            billing.refreshState();
            billing.purchaseHandler.a(purchase, billing.purchaseData);
        } else if (String.valueOf(result.a).equals("error")) {
            Toast.makeText(billing.j(), "Verifying purchase with server failed. Please try restarting the app with internet connection. If that doesn't work contact supprt", Toast.LENGTH_LONG).show();
        }
        return "result";
    }
}
