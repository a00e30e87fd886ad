/*
 * After a purchase is consumed, sends the user id, purchase token and order id to the
 * "purchaseValidationAndroid_6_month" callable function and reacts to its reply. A "success" reply
 * shows an InviteResultDialog and calls callback.granted(), while an "error" reply shows a refund
 * toast. Separately, callback.send is called with the activity and 6 as soon as the request is
 * issued.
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


public final class GiftPurchaseValidationListener implements ConsumeResponseListener {
    public final after_login activity;
    public final String userId;
    public final Purchase purchase;
    public final BackupSender callback;

    public GiftPurchaseValidationListener(after_login activity, String userId, Purchase purchase,
                                          BackupSender callback) {
        this.activity = activity;
        this.userId = userId;
        this.purchase = purchase;
        this.callback = callback;
    }

    @Override
    public final void onConsumeResponse(BillingResult billingResult, String str) {
        // Response code 0 is the billing library's OK. Any other result stops here, so neither the
        // validation request nor callback.send runs.
        if (billingResult.getResponseCode() != 0) return;
        HashMap<String, Object> data = new HashMap<>();
        data.put("userId", userId);
        data.put("token", str);
        data.put("orderId", purchase.getOrderId());

        // The FirebaseFunctions instance is stored on the activity before use, replacing whatever
        // it held.
        activity.functions = FirebaseFunctions.getInstance();
        FirebaseFunctions client = activity.functions;
        client.getHttpsCallable("purchaseValidationAndroid_6_month").call(data)
                .continueWith(new Continuation() {
            @Override
            public final Object then(Task task) {
                // A reply other than the strings "success" or "error" does nothing beyond
                // returning "result". Failures of the call itself go to
                // GiftPurchaseFailureListener instead.
                if (String.valueOf(((HttpsCallableResult) task.getResult()).getData()).equals("success")) {
                    new InviteResultDialog(0, false, 6).show(activity.getSupportFragmentManager(), "");
                    callback.granted();
                } else if (String.valueOf(((HttpsCallableResult) task.getResult()).getData()).equals("error")) {
                    Toast.makeText(activity, "Gift failed. You will not be charged and will receive a refund",
                            Toast.LENGTH_LONG).show();
                }
                return "result";
            }
        }).addOnFailureListener(new GiftPurchaseFailureListener());
        // This runs immediately, without waiting for the server result. The 6 matches the 6 given
        // to InviteResultDialog.
        callback.send(activity, 6);
    }
}
