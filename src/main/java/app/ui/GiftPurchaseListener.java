/*
 * Consume handler for a gift purchase through the billing library. When consumption succeeds, it
 * sends the user id, purchase token and order id to the "purchaseValidationAndroid_3_month"
 * callable Cloud Function. A "success" reply shows an InviteResultDialog and calls
 * callback.granted(). An "error" reply shows a refund toast. Separately, callback.send runs as
 * soon as the call has been started.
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

public final class GiftPurchaseListener implements ConsumeResponseListener {
    public final after_login activity;

    public final BackupSender callback;

    public final Purchase purchase;

    /**
     * The id of the user credited with the gift; it is sent as "userId".
     */
    public final String userId;

    public GiftPurchaseListener(after_login after_loginVar, String str, Purchase purchase, BackupSender backupSender) {
        this.activity = after_loginVar;
        this.userId = str;
        this.purchase = purchase;
        this.callback = backupSender;
    }

    @Override
    public final void onConsumeResponse(BillingResult billingResult, String str) {
        // 0 is BillingResponseCode.OK. Any other code skips the whole block, including
        // callback.send.
        if (billingResult.getResponseCode() == 0) {
            HashMap map = new HashMap<>();
            map.put("userId", this.userId);
            // str is the token of the purchase that was just consumed.
            map.put("token", str);
            map.put("orderId", this.purchase.getOrderId());
            after_login after_loginVar = this.activity;
            // A fresh FirebaseFunctions instance is stored on the activity before use, replacing
            // whatever the field held.
            after_loginVar.functions = FirebaseFunctions.getInstance();
            FirebaseFunctions functionsClient = after_loginVar.functions;
            functionsClient.getHttpsCallable("purchaseValidationAndroid_3_month").call(map).continueWith(new Continuation() {
                @Override
                public final Object then(Task task) {
                    // The data is turned into a string with String.valueOf, so null data becomes
                    // "null" and matches neither branch; in that case nothing is shown.
                    if (String.valueOf(((HttpsCallableResult) task.getResult()).getData()).equals("success")) {
                        new InviteResultDialog(0, false, 3).show(GiftPurchaseListener.this.activity.getSupportFragmentManager(), "");
                        callback.granted();
                    } else if (String.valueOf(((HttpsCallableResult) task.getResult()).getData()).equals("error")) {
                        // 1 is Toast.LENGTH_LONG.
                        Toast.makeText(GiftPurchaseListener.this.activity, "Gift failed. You will not be charged and will receive a refund", 1).show();
                    }
                    // The returned "result" is not read by anything in this chain.
                    return "result";
                }
            }).addOnFailureListener(new GiftPurchaseFailureListener());
            // This runs right after the call is started, without waiting for the reply, so it runs
            // whatever the validation outcome.
            this.callback.send(after_loginVar, 3);
        }
    }
}
