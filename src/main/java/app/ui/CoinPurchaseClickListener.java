/*
 * Starts an in-app purchase when the view is clicked. It asks the fragment's billing client for
 * details of one fixed product, then launches the purchase flow on the fragment's activity from
 * the asynchronous reply. CoinShopFragment owns the billing client; this listener only borrows it
 * for both calls.
 */
package app.ui;

import android.view.View;

import com.android.billingclient.api.SkuDetailsParams;
import com.android.billingclient.api.SkuDetailsResponseListener;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.BillingFlowParams;
import com.android.billingclient.api.SkuDetails;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public final class CoinPurchaseClickListener implements View.OnClickListener {

    public final CoinShopFragment fragment;

    public CoinPurchaseClickListener(CoinShopFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        ArrayList<String> skuList = new ArrayList<> (Arrays.asList(
                "1500_coins"
        ));
        SkuDetailsParams.Builder params = SkuDetailsParams.newBuilder();
        params.setType("inapp");
        params.setSkusList(skuList);
        // The reply comes later through a callback, so the purchase screen cannot open within
        // onClick itself.
        fragment.billingClient.querySkuDetailsAsync(params.build(), new SkuDetailsResponseListener() {
            @Override
            public final void onSkuDetailsResponse(BillingResult billingResult, List<SkuDetails> skuDetailsList) {
                // Nothing to buy when the product details could not be loaded
                if (skuDetailsList == null || skuDetailsList.isEmpty()) {
                    return;
                }
                BillingFlowParams.Builder builder = BillingFlowParams.newBuilder();
                // Only one product id was queried, so the first entry is the one to buy.
                builder.setSkuDetails(skuDetailsList.get(0));
                BillingFlowParams flowParams = builder.build();
                fragment.billingClient.launchBillingFlow(fragment.getActivity(), flowParams);
            }
        });
    }
}
