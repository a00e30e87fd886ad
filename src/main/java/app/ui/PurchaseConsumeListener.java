/*
 * Consume callback for a coin purchase. When the store reports a successful consume (code 0, the
 * billing library's OK), it shows a progress toast and calls the "buy40000coins" Cloud Function
 * with the purchase token and order id. The function's returned data decides the outcome:
 * "success" shows an InviteResultDialog for 40000, "error" shows a refund message, and any other
 * value shows nothing. A non-zero consume result does nothing at all.
 */
package app.ui;

import com.google.firebase.functions.HttpsCallableResult;
import com.google.firebase.functions.FirebaseFunctions;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Continuation;
import com.android.billingclient.api.ConsumeResponseListener;
import com.android.billingclient.api.BillingResult;
import android.util.Log;
import android.widget.Toast;

import com.android.billingclient.api.Purchase;
import com.galtator.android.after_login;

import java.util.HashMap;

public final class PurchaseConsumeListener implements ConsumeResponseListener {
    public final after_login activity;
    public final Purchase purchase;

    public PurchaseConsumeListener(after_login activity, Purchase purchase) {
        this.activity = activity;
        this.purchase = purchase;
    }

    @Override
    public void onConsumeResponse(BillingResult billingResult, String outToken) {
        if (billingResult.getResponseCode() == 0) {
            Toast.makeText(activity, "Buying 40000 coins...", Toast.LENGTH_LONG).show();
            HashMap<String, Object> map = new HashMap<>();
            // outToken is the purchase token the consume call reports back, and the function
            // receives it under "token".
            map.put("token", outToken);
            map.put("orderId", purchase.getOrderId());
            // The activity's shared functions field is set here before use, so later readers of
            // that field get this instance.
            activity.functions = FirebaseFunctions.getInstance();
            FirebaseFunctions functions3 = activity.functions;
            functions3.getHttpsCallable("buy40000coins").call(map).continueWith(new Continuation() {
                @Override
                public Object then(Task task) {
                    // If the call failed, getResult() throws, which fails the continued task and
                    // sends the error on to the failure listener.
                    Log.w("asdasd", String.valueOf(((HttpsCallableResult) task.getResult()).getData()));
                    if (String.valueOf(((HttpsCallableResult) task.getResult()).getData()).equals("success")) {
                        new InviteResultDialog(40000).show(PurchaseConsumeListener.this.activity.getSupportFragmentManager(), "");
                    } else if (String.valueOf(((HttpsCallableResult) task.getResult()).getData()).equals("error")) {
                        Toast.makeText(PurchaseConsumeListener.this.activity,
                                "Buying failed. You will not be charged and will receive a refund",
                                Toast.LENGTH_LONG).show();
                    }
                    // The continuation's own return value is not read here.
                    return "result";
                }
            }).addOnFailureListener(new PurchaseErrorListener());
        }
    }
}
