/*
 * Runs after a billing purchase is consumed. On response code 0 it shows a toast and sends the
 * purchase token and order id to the buy3600coins callable function. A "success" reply opens an
 * InviteResultDialog for 3600 coins and an "error" reply shows a refund notice; any other reply
 * shows nothing.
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

public final class PurchaseVerifyListener implements ConsumeResponseListener {
    public final after_login activity;
    public final Purchase purchase;

    public PurchaseVerifyListener(after_login activity, Purchase purchase) {
        this.activity = activity;
        this.purchase = purchase;
    }

    @Override
    public final void onConsumeResponse(BillingResult billingResult, final String purchaseToken) {
        // Response code 0 is the billing library's OK code; any other code returns here without a
        // message.
        if (billingResult.getResponseCode() == 0) {
            Toast.makeText(activity, "Buying 3600 coins...", Toast.LENGTH_LONG).show();
            HashMap<String, Object> data = new HashMap<>();
            data.put("token", purchaseToken);
            data.put("orderId", purchase.getOrderId());
            // The FirebaseFunctions instance is stored on the activity before the call.
            activity.functions = FirebaseFunctions.getInstance();
            activity.functions.getHttpsCallable("buy3600coins").call(data).continueWith(new Continuation() {
                @Override
                public final Object then(Task task) {
                    Log.w("asdasd", String.valueOf(((HttpsCallableResult) task.getResult()).getData()));
                    // getData() is turned into a string and compared, so only the exact replies
                    // "success" and "error" lead to any action.
                    if (String.valueOf(((HttpsCallableResult) task.getResult()).getData()).equals("success")) {
                        new InviteResultDialog(3600).show(activity.getSupportFragmentManager(), "");
                    } else if (String.valueOf(((HttpsCallableResult) task.getResult()).getData()).equals("error")) {
                        Toast.makeText(activity, "Buying failed. You will not be charged and will receive a refund", Toast.LENGTH_LONG).show();
                    }
                    return "result";
                }
            }).addOnFailureListener(new PurchaseFailureListener());
        }
    }
}
