/*
 * Continuation run after the server-side purchase check. A "success" reply marks the purchase
 * handled and acknowledges it through the activity's purchase helper with its billing listener. An
 * "error" reply shows a long toast asking the user to retry. It always returns the string
 * "result".
 */
package app.ui;

import com.google.firebase.functions.HttpsCallableResult;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Continuation;
import com.android.billingclient.api.AcknowledgePurchaseParams;
import android.widget.Toast;

import com.galtator.android.after_login;

public final class LoginPurchaseVerifyCallback implements Continuation {
    public final PremiumSubscriptionDialog purchaseHelper;
    public final after_login activity;
    public final AcknowledgePurchaseParams purchase;

    public LoginPurchaseVerifyCallback(after_login activity, PremiumSubscriptionDialog purchaseHelper, AcknowledgePurchaseParams purchase) {
        this.activity = activity;
        this.purchaseHelper = purchaseHelper;
        this.purchase = purchase;
    }

    @Override
    public final Object then(Task task) {
        HttpsCallableResult result = (HttpsCallableResult) task.getResult();
        // The data is compared through String.valueOf, so a null reply becomes "null" and matches
        // neither branch; nothing happens then.
        if (String.valueOf(result.getData()).equals("success")) {
            purchaseHelper.handleSuccess();
            activity.purchaseHelper.acknowledgePurchase(purchase, activity.billingListener);
        }
        else if (String.valueOf(result.getData()).equals("error")) {
            Toast.makeText(activity, "Verifying purchase with server failed. Please try restarting the app with internet connection. If that doesn't work contact supprt", Toast.LENGTH_LONG).show();
        }
        return "result";
    }
}
