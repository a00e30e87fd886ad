/*
 * Runs once a purchase is consumed. On response code 0 it sends the user id, the consume token and
 * the order id to the purchaseValidationAndroid callable function. A "success" reply shows an
 * InviteResultDialog and calls granted on the callback; an "error" reply shows a refund toast; any
 * other reply or a failed call is ignored.
 */
package app.ui;

import com.google.firebase.functions.HttpsCallableResult;
import com.google.firebase.functions.FirebaseFunctions;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Continuation;
import com.android.billingclient.api.ConsumeResponseListener;
import com.android.billingclient.api.BillingResult;
import android.widget.Toast;

import com.android.billingclient.api.Purchase;
import com.galtator.android.after_login;

import java.util.HashMap;

public final class PurchaseValidationListener implements ConsumeResponseListener {
    public final after_login activity;
    public final String token;
    public final Purchase purchase;
    public final BackupSender callback;

    @Override
    public final void onConsumeResponse(BillingResult billingResult, String token) {
        // 0 is the billing OK code; any other code skips both validation and the send call.
        if (billingResult.getResponseCode() == 0) {
            HashMap<String, Object> data = new HashMap<>();
            // The field named token holds the value sent as userId, while the consume callback's
            // own token is sent as token.
            data.put("userId", this.token);
            data.put("token", token);
            data.put("orderId", purchase.getOrderId());
            // The functions instance is stored on the activity before the call is made.
            activity.functions = FirebaseFunctions.getInstance();
            FirebaseFunctions functions = this.activity.functions;

            // Let the server validate the purchase before the gift is granted
            functions.getHttpsCallable("purchaseValidationAndroid").call(data).continueWith(new Continuation() {
                @Override
                public final Object then(Task it) {
                    if (String.valueOf(((HttpsCallableResult) it.getResult()).getData()).equals("success")) {
                        new InviteResultDialog(0, false, 1).show(activity.getSupportFragmentManager(), "");
                        callback.granted();
                    } else if (String.valueOf(((HttpsCallableResult) it.getResult()).getData()).equals("error")) {
                        Toast.makeText(activity, "Gift failed. You will not be charged and will receive a refund", Toast.LENGTH_LONG).show();
                    }
                    // The returned value is not read by anything in this chain.
                    return "result";

                }
            }).addOnFailureListener(new ErrorIgnoringListener());

            // This runs as soon as the call is started, without waiting for the reply, so it
            // happens whatever the server answers.
            callback.send(this.activity, 1);
        }
    }

    public PurchaseValidationListener(after_login activity, String str, Purchase purchase, BackupSender callback) {
        super();
        this.activity = activity;
        this.token = str;
        this.purchase = purchase;
        this.callback = callback;
    }
}
