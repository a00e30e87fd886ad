/*
 * On click, queries the host fragment's billingClient for the subscription product
 * "1_month_subscription" and, when the query reports success, launches the purchase flow for the
 * first returned product over the host's activity.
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

public final class SubscribeMonthlyClickListener implements View.OnClickListener {
    public final BillingFragment host;
    public SubscribeMonthlyClickListener(BillingFragment host) {
        this.host = host;
    }

    @Override
    public final void onClick(View v) {
        List<String> skuList = Arrays.asList("1_month_subscription");
        final ArrayList<String> skuList2 = new ArrayList<>(skuList);
        SkuDetailsParams.Builder params2 = SkuDetailsParams.newBuilder();
        // "subs" selects subscription products; one-time products use "inapp".
        params2.setType("subs");
        params2.setSkusList(skuList2);
        host.billingClient.querySkuDetailsAsync(params2.build(), new SkuDetailsResponseListener() {

            @Override
            public final void onSkuDetailsResponse(BillingResult result, List<SkuDetails> skuDetailsList) {
                // The purchase flow starts only when result.getResponseCode() is 0. Any other code leaves the
                // click with no effect and no message.
                if(result.getResponseCode() == 0) {
                    BillingFlowParams.Builder flow = BillingFlowParams.newBuilder();
                    // Only one product is requested, so the first entry is the subscription to
                    // buy.
                    flow.setSkuDetails(skuDetailsList.get(0));
                    BillingFlowParams purchaseParams = flow.build();
                    // The library shows the purchase screen over the given activity; the purchase
                    // result reaches the client's purchase listener later, not this callback.
                    host.billingClient.launchBillingFlow(host.getActivity(), purchaseParams);
                }
            }
        });
    }
}
