/*
 * Continuation chained after a Firebase callable function task whose reply is checked as text. It
 * triggers the success handling on the dialog and the billing acknowledgement, or a long toast,
 * and always returns a fixed value.
 */
package app.ui;

import com.google.firebase.functions.HttpsCallableResult;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Continuation;
import com.android.billingclient.api.AcknowledgePurchaseParams;
import android.widget.Toast;

import com.galtator.android.after_login;

public final class PurchaseVerifyCallback2 implements Continuation {
    public final after_login activity;
    public final PremiumSubscriptionDialog session;
    public final AcknowledgePurchaseParams purchase;
    public PurchaseVerifyCallback2(after_login activity, PremiumSubscriptionDialog session, AcknowledgePurchaseParams purchase) {
        this.activity = activity;
        this.session = session;
        this.purchase = purchase;
    }

    @Override
    public final Object then(Task result) {
        // The server reply is compared as text. On "success" the session is handled and the
        // purchase is acknowledged through purchaseHelper.
        if (String.valueOf(((HttpsCallableResult) result.getResult()).getData()).equals("success")) {
            this.session.handleSuccess();
            this.activity.purchaseHelper.acknowledgePurchase(this.purchase, this.activity.billingListener);
        } else if (String.valueOf(((HttpsCallableResult) result.getResult()).getData()).equals("error")) {
            Toast.makeText(this.activity, "Verifying purchase with server failed. Please try restarting the app with internet connection. If that doesn't work contact Support", Toast.LENGTH_LONG).show();
        }
        // The returned string is the continuation's output for any chained step and says nothing
        // about the outcome.
        return "result";
    }
}
