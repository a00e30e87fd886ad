/*
 * Continuation that reads a server call's result for a purchase check. A "success" reply completes
 * the dialog flow, acknowledges the purchase through the activity's billing client and refreshes
 * premium state; "error" shows a long toast; any other reply does nothing. Every branch returns
 * the same "result" string.
 */
package app.ui;

import com.android.billingclient.api.AcknowledgePurchaseParams;
import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;
import com.google.firebase.functions.HttpsCallableResult;

import android.widget.Toast;

import com.galtator.android.HostActivity;

public final class PurchaseVerificationCallback2 implements Continuation {
    public final HostActivity activity;

    public final PremiumSubscriptionDialog purchaseHelper;
    public final AcknowledgePurchaseParams purchaseItem;

    public PurchaseVerificationCallback2(HostActivity activity, PremiumSubscriptionDialog purchaseHelper, AcknowledgePurchaseParams purchaseItem) {
        this.activity = activity;
        this.purchaseHelper = purchaseHelper;
        this.purchaseItem = purchaseItem;
    }

    @Override
    public final Object then(Task asyncTaskResult) {
        // getResult throws if the call task failed, so only completed calls reach these
        // comparisons; the data is compared through String.valueOf, so a null payload becomes
        // "null" and matches neither branch.
        if (String.valueOf(((HttpsCallableResult) asyncTaskResult.getResult()).getData()).equals("success")) {
            this.purchaseHelper.handleSuccess();
            this.activity.billingClient.acknowledgePurchase(this.purchaseItem, this.activity.billingCallback);
            this.activity.refreshPremiumState();
            return "result";
        } else if (String.valueOf(((HttpsCallableResult) asyncTaskResult.getResult()).getData()).equals("error")) {
            // A duration of 1 equals Toast.LENGTH_LONG.
            Toast.makeText(this.activity.getContext(), "Verifying purchase with server failed. Please try restarting the app with internet connection. If that doesn't work contact supprt", 1).show();
            return "result";
        } else {
            return "result";
        }
    }
}
