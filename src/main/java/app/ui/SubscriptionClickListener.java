/*
 * Click handler that starts a subscription purchase through the billing library. It asks the host
 * activity's billingClient for the details of the "1_month_subscription" product as a
 * subscription. When that query succeeds, it launches the billing flow with the first returned
 * details. All billing calls go through HostActivity.billingClient, which is assumed to be set up
 * and connected.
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

public final class SubscriptionClickListener implements android.view.View.OnClickListener {
    public final HostActivity activity;

    public SubscriptionClickListener(HostActivity hostActivity) {
        this.activity = hostActivity;
    }

    @Override
    public final void onClick(View view) {
        List listAsList = Arrays.asList(new String[]{"1_month_subscription"});
        // setSkusList receives a modifiable copy of the one-id list.
        ArrayList arrayList = new ArrayList<>(listAsList);
        SkuDetailsParams.Builder params = SkuDetailsParams.newBuilder();
        // "subs" is the SkuType value for subscriptions.
        params.setType("subs");
        params.setSkusList(arrayList);
        this.activity.billingClient.querySkuDetailsAsync(params.build(), new SkuDetailsResponseListener() {
            @Override
            public final void onSkuDetailsResponse(BillingResult billingResult, List<SkuDetails> list) {
                // 0 is BillingResponseCode.OK; any other code ends the click with nothing shown.
                if (billingResult.getResponseCode() == 0) {
                    BillingFlowParams.Builder builder = BillingFlowParams.newBuilder();
                    // Only one id was requested, so the first entry is that subscription's
                    // details.
                    builder.setSkuDetails(list.get(0));
                    BillingFlowParams billingFlowParams = builder.build();
                    HostActivity hostActivity = SubscriptionClickListener.this.activity;
                    // The flow is launched against the Activity returned by
                    // hostActivity.getActivity().
                    hostActivity.billingClient.launchBillingFlow(hostActivity.getActivity(), billingFlowParams);
                }
            }
        });
    }
}
