/*
 * Starts an in-app purchase when clicked. It asks the owner's billing client for the SkuDetails of
 * the "3600_coins" product, and when the asynchronous reply arrives it launches the billing flow
 * for the first returned item on the fragment's activity. The owner's billingClient must already
 * be set before any click.
 */
package app.ui;

import android.view.View;

import com.android.billingclient.api.BillingFlowParams;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.SkuDetails;
import com.android.billingclient.api.SkuDetailsParams;
import com.android.billingclient.api.SkuDetailsResponseListener;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public final class CoinPurchaseListener implements View.OnClickListener {
    public final CoinShopFragment owner;

    public CoinPurchaseListener(CoinShopFragment fragment) {
        this.owner = fragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        ArrayList productIds = new ArrayList(Arrays.asList("3600_coins"));
        // Type "inapp" marks a one-time product rather than a subscription.
        SkuDetailsParams params = SkuDetailsParams.newBuilder()
                .setType("inapp")
                .setSkusList(productIds)
                .build();
        this.owner.billingClient.querySkuDetailsAsync(params, new SkuDetailsResponseListener() {
            @Override
            public final void onSkuDetailsResponse(BillingResult billingResult, List<SkuDetails> skuDetailsList) {
                // Without billing there are no details and nothing to buy.
                if (skuDetailsList == null || skuDetailsList.isEmpty()) {
                    return;
                }
                // Only one id was requested, so the first entry is the only one expected.
                BillingFlowParams flowParams = BillingFlowParams.newBuilder()
                        .setSkuDetails(skuDetailsList.get(0))
                        .build();
                CoinShopFragment fragment = CoinPurchaseListener.this.owner;
                fragment.billingClient.launchBillingFlow(fragment.getActivity(), flowParams);
            }
        });
    }
}
