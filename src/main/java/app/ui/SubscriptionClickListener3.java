/*
 * Starts the purchase of the yearly subscription. Each click queries the fragment's billingClient
 * for the single "1_year_subscription" product of type "subs". When that query succeeds, the
 * billing flow for the first result is launched on the fragment's activity. The answer to the
 * query arrives asynchronously in the anonymous listener.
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

public final class SubscriptionClickListener3 implements View.OnClickListener {
    private final BillingFragment subscriptionScreen;

    public SubscriptionClickListener3(BillingFragment subscriptionScreen) {
        this.subscriptionScreen = subscriptionScreen;
    }

    @Override
    public void onClick(View v) {
        List<String> skuList = new ArrayList<>(Arrays.asList("1_year_subscription"));
        SkuDetailsParams.Builder params = SkuDetailsParams.newBuilder();
        // "subs" is the billing library's subscription product type, so the ID is looked up among
        // subscriptions rather than one-time products.
        params.setType("subs");
        params.setSkusList(skuList);

        subscriptionScreen.billingClient.querySkuDetailsAsync(params.build(), new SkuDetailsResponseListener() {
            @Override
            public final void onSkuDetailsResponse(BillingResult result, List<SkuDetails> list) {
                // A nonzero result.getResponseCode(), a null list or an empty list ends the click quietly, with no
                // message to the user.
                if (result.getResponseCode() == 0 && list != null && !list.isEmpty()) {
                    // A response code of 0 is BillingResponseCode.OK in the billing library.
                    BillingFlowParams.Builder builder = BillingFlowParams.newBuilder();
                    // Only one SKU was requested, so the first entry is the yearly subscription's
                    // details.
                    builder.setSkuDetails(list.get(0));
                    BillingFlowParams flowParams = builder.build();
                    subscriptionScreen.billingClient.launchBillingFlow(subscriptionScreen.getActivity(), flowParams);
                }
            }
        });
    }
}
