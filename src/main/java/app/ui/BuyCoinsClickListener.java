/*
 * On click, asks the host fragment's billingClient for details of the one in-app product
 * "40000_coins". When the asynchronous reply carries at least one entry, it launches the purchase
 * flow for the first entry over the host's activity. The query and the launch both go through
 * host.billingClient, so that field must be set before the button can be clicked.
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

public final class BuyCoinsClickListener implements View.OnClickListener {
    public final CoinShopFragment host;
    public BuyCoinsClickListener(CoinShopFragment host) {
        this.host = host;
    }

    @Override
    public final void onClick(View v) {
        List<String> skuList = Arrays.asList("40000_coins");

        final ArrayList<String> skuList2 = new ArrayList<>(skuList);
        SkuDetailsParams.Builder params2 = SkuDetailsParams.newBuilder();
        // "inapp" selects one-time products in the billing library, where subscriptions use
        // "subs".
        params2.setType("inapp");
        params2.setSkusList(skuList2);
        host.billingClient.querySkuDetailsAsync(params2.build(), new SkuDetailsResponseListener() {

            @Override
            public final void onSkuDetailsResponse(BillingResult result, List<SkuDetails> skuDetailsList) {
                // Without billing there are no details and nothing to buy.
                if (skuDetailsList == null || skuDetailsList.isEmpty()) {
                    return;
                }
                BillingFlowParams.Builder flow = BillingFlowParams.newBuilder();
                // The request names a single product, so the first returned entry is the one
                // bought.
                flow.setSkuDetails(skuDetailsList.get(0));
                BillingFlowParams purchaseParams = flow.build();
                // The purchase outcome is not reported here; the billing library delivers it later
                // to the client's purchase listener.
                host.billingClient.launchBillingFlow(host.getActivity(), purchaseParams);
            }
        });
    }
}
