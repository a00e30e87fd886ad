/*
 * Credits a 16000-coin pack after Play Billing reports the purchase consumed. On a zero (OK)
 * response code it shows a progress toast, then sends the purchase token and order id to the
 * "buy16000coins" callable function. The function's reply string decides what follows: "success"
 * opens InviteResultDialog for 16000, "error" shows a refund notice, and a failed call goes to
 * PurchaseFailureListener.
 */
package app.ui;

import android.widget.Toast;

import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.ConsumeResponseListener;
import com.android.billingclient.api.Purchase;
import com.google.firebase.functions.FirebaseFunctions;
import com.google.firebase.functions.HttpsCallableResult;

import java.util.HashMap;

/**
 * Finishes a 16000-coin purchase once it is consumed: the "buy16000coins" function credits the
 * coins, like the other packs' listeners.
 */
public final class Coins16000Listener implements ConsumeResponseListener {
    public final CoinShopFragment shop;
    public final Purchase purchase;

    public Coins16000Listener(CoinShopFragment shop, Purchase purchase) {
        this.shop = shop;
        this.purchase = purchase;
    }

    @Override
    public void onConsumeResponse(BillingResult billingResult, String token) {
        // Nothing happens when consuming failed or the fragment has no activity, since the toast
        // and the dialog both need it.
        if (billingResult.getResponseCode() == 0 && shop.getActivity() != null) {
            Toast.makeText(shop.getActivity(), "Buying 16000 coins...", Toast.LENGTH_LONG).show();
            HashMap<String, Object> params = new HashMap<>();
            params.put("token", token);
            params.put("orderId", purchase.getOrderId());
            // The token is the one Billing passed to this callback. The order id comes from the
            // purchase held since construction.
            FirebaseFunctions.getInstance().getHttpsCallable("buy16000coins").call(params).continueWith(task -> {
                // The reply data is compared as a string. Any reply other than "success" or
                // "error" shows nothing.
                if (String.valueOf(((HttpsCallableResult) task.getResult()).getData()).equals("success")) {
                    new InviteResultDialog(16000).show(shop.getActivity().getSupportFragmentManager(), "");
                } else if (String.valueOf(((HttpsCallableResult) task.getResult()).getData()).equals("error")) {
                    Toast.makeText(shop.getActivity(), "Buying failed. You will not be charged and will receive a refund", Toast.LENGTH_LONG).show();
                }
                return "result";
            }).addOnFailureListener(new PurchaseFailureListener());
        }
    }
}
