/*
 * Starts a purchase of the single in-app product "8400_coins". It asks the fragment's billing
 * client for that product's details asynchronously and, when the answer contains any, launches the
 * purchase flow for the first entry on the fragment's activity.
 */
package app.ui;

import android.view.View;

import com.android.billingclient.api.SkuDetailsParams;
import com.android.billingclient.api.SkuDetailsResponseListener;
import com.android.billingclient.api.BillingFlowParams;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.SkuDetails;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public final class CoinPurchaseClickListener2 implements View.OnClickListener {
    public final CoinShopFragment fragment;

    public CoinPurchaseClickListener2(CoinShopFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View v) {
        List<String> skuList = Arrays.asList(new String[]{"8400_coins"});
        ArrayList<String> skus = new ArrayList<>(skuList);
        SkuDetailsParams.Builder skuParams = SkuDetailsParams.newBuilder();
        // "inapp" is the billing library's type string for one-time products, as opposed to
        // subscriptions.
        skuParams.setType("inapp");
        skuParams.setSkusList(skus);
        fragment.billingClient.querySkuDetailsAsync(skuParams.build(), new SkuDetailsResponseListener() {
            @Override
            public final void onSkuDetailsResponse(final BillingResult billingResult, final List<SkuDetails> skuDetailsList) {
                // Without billing there are no details and nothing to buy.
                if (skuDetailsList == null || skuDetailsList.isEmpty()) {
                    return;
                }
                BillingFlowParams.Builder purchaseParams = BillingFlowParams.newBuilder();
                // Only the first returned detail is bought; the callback checks only whether
                // details came back, not the response code in billingResult.
                purchaseParams.setSkuDetails(skuDetailsList.get(0));
                BillingFlowParams params = purchaseParams.build();
                fragment.billingClient.launchBillingFlow(fragment.getActivity(), params);
            }
        });
    }
}
