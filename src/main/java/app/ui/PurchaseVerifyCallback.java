/*
 * Continuation run after the server-side purchase check for the billing fragment. On a "success"
 * reply it marks the purchase handled, refreshes the fragment's state and acknowledges the
 * purchase with the fragment's billing client. On "error" it shows a long toast. It always returns
 * "result".
 */
package app.ui;

import com.android.billingclient.api.AcknowledgePurchaseParams;
import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;
import com.google.firebase.functions.HttpsCallableResult;
import android.widget.Toast;

public final class PurchaseVerifyCallback implements Continuation {
    public final PremiumSubscriptionDialog purchaseHelper;
    public final AcknowledgePurchaseParams purchase;
    public final BillingFragment billing;

    public PurchaseVerifyCallback(BillingFragment billing, PremiumSubscriptionDialog purchaseHelper, AcknowledgePurchaseParams purchase) {
        this.billing = billing;
        this.purchaseHelper = purchaseHelper;
        this.purchase = purchase;
    }

    @Override
    public final Object then(Task task) {
        HttpsCallableResult result = (HttpsCallableResult) task.getResult();
        if (String.valueOf(result.getData()).equals("success")) {
            // handleSuccess and refreshState both run before the acknowledgement is sent. Any
            // reply other than "success" or "error", including null, does nothing.
            purchaseHelper.handleSuccess();
            billing.refreshState();
            billing.billingClient.acknowledgePurchase(purchase, billing.acknowledgeListener);
        } else if (String.valueOf(result.getData()).equals("error")) {
            Toast.makeText(billing.getActivity(), "Verifying purchase with server failed. Please try restarting the app with internet connection. If that doesn't work contact supprt", Toast.LENGTH_LONG).show();
        }
        return "result";
    }
}
