/*
 * Connects the coin shop to the billing library's callbacks. Product details are written into six
 * buy buttons as price labels, and purchase updates are matched to a coin pack by SKU and
 * consumed. Both callbacks reach everything through the shop fragment: its activity for views and
 * toasts, and its billingClient for consumption. Each pack gets its own consume callback object
 * built with the purchase, so whatever follows a consume for that pack runs there once the library
 * reports the result.
 */
package app.ui;

import android.util.Log;
import android.widget.Button;
import android.widget.TextView;
import android.widget.Toast;

import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.ConsumeParams;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.PurchasesUpdatedListener;
import com.android.billingclient.api.SkuDetails;
import com.android.billingclient.api.SkuDetailsResponseListener;
import com.galtator.android.R;
import com.galtator.android.after_login;

import java.util.Iterator;
import java.util.List;

/**
 * Keeps only the fragment reference, so every callback reads the fragment's current activity and
 * billing client at the moment it runs.
 */
public final class BillingListener implements SkuDetailsResponseListener, PurchasesUpdatedListener {
    public final CoinShopFragment sto;

    public BillingListener(CoinShopFragment store) {
        this.sto = store;
    }

    @Override // SkuDetailsResponseListener
    public void onSkuDetailsResponse(BillingResult billingResult, List list) {
        // Any non-zero response code leaves the six buttons with whatever text they already
        // showed.
        if (billingResult.getResponseCode() == 0) {
            // All six buttons are looked up through the fragment's activity before the loop. The
            // fragment must still be attached when this fires, and each id must resolve to a
            // Button for the cast to succeed.
            TextView textView = (Button) this.sto.getActivity().findViewById(R.id.buy_first_thing_coins_buy_coins);
            TextView textView2 = (Button) this.sto.getActivity().findViewById(R.id.buy_second_thing_coins_buy_coins);
            TextView textView3 = (Button) this.sto.getActivity().findViewById(R.id.buy_third_thing_coins_buy_coins);
            TextView textView4 = (Button) this.sto.getActivity().findViewById(R.id.buy_fourth_thing_coins_buy_coins);
            TextView textView5 = (Button) this.sto.getActivity().findViewById(R.id.buy_fifth_thing_coins_buy_coins);
            TextView textView6 = (Button) this.sto.getActivity().findViewById(R.id.buy_sixth_thing_coins_buy_coins);
            // Each detail is matched to one button by exact SKU string. Unmatched SKUs are
            // skipped, and if a SKU is listed twice its button keeps the later entry's label.
            for (int i = 0; i < list.size(); i++) {
                if (((SkuDetails) list.get(i)).getSku().equals("400_coins")) {
                    // For example, a price of "$1.99" with currency code "USD" produces the label
                    // "400 coins | $1.99 USD".
                    textView.setText("400 coins | ".concat(((SkuDetails) list.get(i)).getPrice()).concat(" ").concat(((SkuDetails) list.get(i)).getPriceCurrencyCode()));
                } else if (((SkuDetails) list.get(i)).getSku().equals("1500_coins")) {
                    textView2.setText("1500 coins | ".concat(((SkuDetails) list.get(i)).getPrice()).concat(" ").concat(((SkuDetails) list.get(i)).getPriceCurrencyCode()));
                } else if (((SkuDetails) list.get(i)).getSku().equals("3600_coins")) {
                    textView3.setText("3600 coins | ".concat(((SkuDetails) list.get(i)).getPrice()).concat(" ").concat(((SkuDetails) list.get(i)).getPriceCurrencyCode()));
                } else if (((SkuDetails) list.get(i)).getSku().equals("8400_coins")) {
                    textView4.setText("8400 coins | ".concat(((SkuDetails) list.get(i)).getPrice()).concat(" ").concat(((SkuDetails) list.get(i)).getPriceCurrencyCode()));
                } else if (((SkuDetails) list.get(i)).getSku().equals("16000_coins")) {
                    textView5.setText("16000 coins | ".concat(((SkuDetails) list.get(i)).getPrice()).concat(" ").concat(((SkuDetails) list.get(i)).getPriceCurrencyCode()));
                } else if (((SkuDetails) list.get(i)).getSku().equals("40000_coins")) {
                    textView6.setText("40000 coins | ".concat(((SkuDetails) list.get(i)).getPrice()).concat(" ").concat(((SkuDetails) list.get(i)).getPriceCurrencyCode()));
                }
            }
        }
    }

    @Override // PurchasesUpdatedListener
    public void onPurchasesUpdated(BillingResult billingResult, List list) {
        // Without a billing client nothing is processed, since every consume call below goes
        // through it.
        if (this.sto.billingClient != null) {
            int i = billingResult.getResponseCode();
            // A non-zero code or a null list ends the callback here: code 1 shows a short
            // "Cancelled" toast, and any other code is only logged as a warning.
            if (i != 0 || list == null) {
                if (i == 1) {
                    Toast.makeText(this.sto.getActivity(), "Cancelled", 0).show();
                    return;
                } else {
                    Log.w("stupasdasd", String.valueOf(i));
                    return;
                }
            }
            Iterator it = list.iterator();
            while (it.hasNext()) {
                Purchase purchase = (Purchase) it.next();
                // Only purchases in state 1 are consumed; state 2 and every other state both show
                // the same short processing toast and are left alone.
                if (purchase.getPurchaseState() != 1) {
                    if (purchase.getPurchaseState() == 2) {
                        Toast.makeText(this.sto.getActivity(), "purchase is being processed", 0).show();
                    } else {
                        Toast.makeText(this.sto.getActivity(), "purchase is being processed", 0).show();
                    }
                } else if (purchase.getSkus().get(0).equals("400_coins")) {
                    String token = purchase.getPurchaseToken();
                    // A null token throws out of the callback, so purchases later in the same list
                    // are not handled.
                    if (token == null) {
                        throw new IllegalArgumentException("Purchase token must be set");
                    }
                    ConsumeParams.Builder request = ConsumeParams.newBuilder();
                    request.setPurchaseToken(token);
                    // The activity is cast to after_login for the consume callback, so this path
                    // needs that activity type. Consumption is asynchronous, and the loop moves on
                    // at once.
                    this.sto.billingClient.consumeAsync(request.build(), new PurchaseResultListener((after_login) this.sto.getActivity(), purchase));
                } else if (purchase.getSkus().get(0).equals("1500_coins")) {
                    String token = purchase.getPurchaseToken();
                    if (token == null) {
                        throw new IllegalArgumentException("Purchase token must be set");
                    }
                    ConsumeParams.Builder request = ConsumeParams.newBuilder();
                    request.setPurchaseToken(token);
                    // The steps are the same as for the other packs; only the consume callback
                    // class differs.
                    this.sto.billingClient.consumeAsync(request.build(), new Buy1500CoinsListener((after_login) this.sto.getActivity(), purchase));
                } else if (purchase.getSkus().get(0).equals("3600_coins")) {
                    String token = purchase.getPurchaseToken();
                    if (token == null) {
                        throw new IllegalArgumentException("Purchase token must be set");
                    }
                    ConsumeParams.Builder request = ConsumeParams.newBuilder();
                    request.setPurchaseToken(token);
                    this.sto.billingClient.consumeAsync(request.build(), new PurchaseVerifyListener((after_login) this.sto.getActivity(), purchase));
                } else if (purchase.getSkus().get(0).equals("8400_coins")) {
                    String token = purchase.getPurchaseToken();
                    if (token == null) {
                        throw new IllegalArgumentException("Purchase token must be set");
                    }
                    ConsumeParams.Builder request = ConsumeParams.newBuilder();
                    request.setPurchaseToken(token);
                    this.sto.billingClient.consumeAsync(request.build(), new CoinPurchaseCallback((after_login) this.sto.getActivity(), purchase));
                } else if (purchase.getSkus().get(0).equals("16000_coins")) {
                    String token = purchase.getPurchaseToken();
                    if (token == null) {
                        throw new IllegalArgumentException("Purchase token must be set");
                    }
                    ConsumeParams.Builder request = ConsumeParams.newBuilder();
                    request.setPurchaseToken(token);
                    // This pack's callback is given the fragment itself rather than its activity.
                    this.sto.billingClient.consumeAsync(request.build(), new Coins16000Listener(this.sto, purchase));
                } else if (purchase.getSkus().get(0).equals("40000_coins")) {
                    String token = purchase.getPurchaseToken();
                    if (token == null) {
                        throw new IllegalArgumentException("Purchase token must be set");
                    }
                    ConsumeParams.Builder request = ConsumeParams.newBuilder();
                    request.setPurchaseToken(token);
                    this.sto.billingClient.consumeAsync(request.build(), new PurchaseConsumeListener((after_login) this.sto.getActivity(), purchase));
                }
            }
        }
    }
}
