/*
 * Runs after the billing library finishes consuming a coin purchase. Only an OK response
 * continues: it shows a progress toast and calls the buy8400coins callable Cloud Function with the
 * purchase token and order id. The function's reply decides what follows. "success" opens an
 * InviteResultDialog for 8400, "error" shows a refund toast, and any other reply does nothing.
 * Non-OK consume responses are ignored.
 */
package app.ui;

import android.util.Log;
import android.widget.Toast;

import com.android.billingclient.api.BillingClient.BillingResponseCode;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.ConsumeResponseListener;
import com.android.billingclient.api.Purchase;
import com.galtator.android.after_login;
import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;
import com.google.firebase.functions.FirebaseFunctions;
import com.google.firebase.functions.HttpsCallableResult;

import java.util.HashMap;
import java.util.Map;

public final class CoinPurchaseCallback implements ConsumeResponseListener {
  public final after_login activity;
  public final Purchase purchase;

  public CoinPurchaseCallback(after_login activity, Purchase purchase) {
    this.activity = activity;
    this.purchase = purchase;
  }

  @Override
  public void onConsumeResponse(BillingResult billingResult, String s) {
    if (billingResult.getResponseCode() == BillingResponseCode.OK) {
      Toast.makeText(activity, "Buying 8400 coins...", Toast.LENGTH_LONG).show();
      Map<String, Object> stringObjectMap = new HashMap<>();
      // s is the purchase token passed back by the consume call, and it is sent with the order id.
      stringObjectMap.put("token", s);
      stringObjectMap.put("orderId", purchase.getOrderId());
      // Stores the FirebaseFunctions instance on the activity, replacing any previous value.
      activity.functions = FirebaseFunctions.getInstance();
      activity.functions.getHttpsCallable("buy8400coins").call(stringObjectMap)
          .continueWith(new Continuation() {
                @Override
                public Object then(Task result) {
                  // If the call failed, getResult throws; the continuation task then fails and the
                  // failure listener receives that exception.
                  HttpsCallableResult result1 = (HttpsCallableResult) result.getResult();
                  Log.w("asdasd", String.valueOf(result1.getData()));

                  // The reply is compared as a string, so a null result becomes "null" and matches
                  // neither branch.
                  if (String.valueOf(result1.getData()).equals("success")) {
                    InviteResultDialog dialog = new InviteResultDialog(8400);
                    dialog.show(activity.getSupportFragmentManager(), "");

                  } else if (String.valueOf(result1.getData()).equals("error")) {
                    Toast.makeText(activity, "Buying failed. You will not be charged and will receive a refund", Toast.LENGTH_LONG).show();
                  }

                  // This value only completes the continuation task, and nothing here reads it.
                  return "result";
                }
              }
          )
          .addOnFailureListener(new CoinPurchaseFailureListener());
    }
  }
}
