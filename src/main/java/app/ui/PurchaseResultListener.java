/*
 * Runs after an in-app purchase is consumed and asks the buy400coins callable to credit coins,
 * sending the consume token and the purchase's order id. Response code 0, the billing library's OK
 * code, starts the call; any other code does nothing. A "success" reply opens an
 * InviteResultDialog for 400, "error" shows a refund toast, and other replies or failed calls show
 * nothing.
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

public final class PurchaseResultListener implements ConsumeResponseListener {
    public final after_login activity;
    public final Purchase purchase;

    public PurchaseResultListener(after_login activity, Purchase purchase) {
        this.activity = activity;
        this.purchase = purchase;
    }

    @Override
    public final void onConsumeResponse(BillingResult result, String token) {
        if (result.getResponseCode() == 0) {
            Toast.makeText(this.activity, "Buying 400 coins...", Toast.LENGTH_LONG).show();
            HashMap params = new HashMap<>();
            params.put("token", token);
            params.put("orderId", this.purchase.getOrderId());
            // The activity's functions field is overwritten with the default instance on each
            // successful consume.
            this.activity.functions = FirebaseFunctions.getInstance();
            FirebaseFunctions client = this.activity.functions;

            // continueWith without an executor runs the handler on the main thread, so the toast
            // and dialog can be shown from it. If the call fails, that failure reaches
            // PurchaseFailureListener, which discards it.
            client.getHttpsCallable("buy400coins").call(params).continueWith(new Continuation() {
                @Override
                public final Object then(Task task) {
                    if (String.valueOf(((HttpsCallableResult) task.getResult()).getData()).equals("success")) {
                        // The empty tag shows the dialog without a usable tag for a later lookup.
                        new InviteResultDialog(400).show(PurchaseResultListener.this.activity.getSupportFragmentManager(), "");
                    } else if (String.valueOf(((HttpsCallableResult) task.getResult()).getData()).equals("error")) {
                        Toast.makeText(PurchaseResultListener.this.activity, "Buying failed. You will not be charged and will receive a refund", Toast.LENGTH_LONG).show();
                    }

                    return "result";
                }
            }).addOnFailureListener(new PurchaseFailureListener());
        }

    }
}
