/*
 * Starts a purchase of the 1_year_subscription subscription when the view is clicked. The click
 * sends an asynchronous details query through the host's billingClient; only the callback, on
 * response code 0, builds billing flow params from the first returned SkuDetails and launches the
 * flow on the host activity, and any other code ends silently.
 */
package app.ui;

import android.view.View;

import com.android.billingclient.api.SkuDetailsParams;
import com.android.billingclient.api.SkuDetailsResponseListener;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.BillingFlowParams;
import com.android.billingclient.api.SkuDetails;
import com.galtator.android.HostActivity;


import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * 1-year subscription option: queries the subscription and launches the billing flow.
 */
public final class SubscriptionClickListener2 implements View.OnClickListener {
    public final HostActivity host;

    public SubscriptionClickListener2(HostActivity host) {
        this.host = host;
    }

    @Override
    public void onClick(View v) {
        List<String> skuList = Arrays.asList("1_year_subscription");
        ArrayList<String> skuList2 = new ArrayList<>(skuList);
        SkuDetailsParams.Builder billingParams = SkuDetailsParams.newBuilder();
        // "subs" queries subscription products rather than one-time purchases.
        billingParams.setType("subs");
        billingParams.setSkusList(skuList2);
        host.billingClient.querySkuDetailsAsync(billingParams.build(), new SkuDetailsResponseListener() {
            @Override
            public void onSkuDetailsResponse(BillingResult billingResult, List<SkuDetails> skuDetailsList) {
                // Code 0 is the billing library's OK response.
                if (billingResult.getResponseCode() == 0) {
                    BillingFlowParams.Builder builder = BillingFlowParams.newBuilder();
                    builder.setSkuDetails(skuDetailsList.get(0));
                    BillingFlowParams bf = builder.build();
                    host.billingClient.launchBillingFlow(
                            host.getActivity(),
                            bf);
                }
            }
        });
    }
}
