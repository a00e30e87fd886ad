/*
 * Switches an existing subscription between monthly and yearly billing through Google Play
 * Billing. The click handler picks the target product from the button's label and queries its
 * details asynchronously on the fragment's billing client. On success it launches a purchase flow
 * that replaces the current subscription. Before a click, the fragment's billingClient must be
 * usable and accountId must hold the purchase token of the current subscription.
 */
package app.ui;

import android.view.View;
import android.widget.Button;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingFlowParams;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.SkuDetails;
import com.android.billingclient.api.SkuDetailsParams;
import com.android.billingclient.api.SkuDetailsResponseListener;

import java.util.ArrayList;
import java.util.List;

public final class SubscriptionChangeClickListener implements View.OnClickListener {
    public final Button button;
    public final BillingFragment fragment;

    public SubscriptionChangeClickListener(BillingFragment parent, Button button) {
        this.fragment = parent;
        this.button = button;
    }


    @Override
    public void onClick(View view) {
        // The label must match exactly, including case; a button showing any other text makes the
        // click do nothing.
        if (button.getText().toString().equals("Downgrade to monthly billing")) {

            java.util.List<String> skuList = java.util.Arrays
                    .asList("1_month_subscription");
            // Arrays.asList returns a fixed-size list, so it is copied into an ArrayList before it
            // is handed to the params builder.
            List<String> mutableList = new ArrayList<String>(skuList);
            SkuDetailsParams.Builder params = SkuDetailsParams.newBuilder();
            // Type SUBS limits the query to subscription products.
            params.setSkusList(mutableList).setType(BillingClient.SkuType.SUBS);
            fragment.billingClient
                    .querySkuDetailsAsync(params.build(), new SkuDetailsResponseListener() {
                        // Runs later on the billing client's callback. A non-OK response is
                        // dropped with no message. On OK the first returned detail is used, so the
                        // list is expected to hold the one requested product.
                        @Override
                        public void onSkuDetailsResponse(BillingResult billingResult,
                                List<SkuDetails> list) {
                            // Process the result.
                            if (billingResult.getResponseCode() ==
                                    BillingClient.BillingResponseCode.OK) {
                                //launch the billing flow
                                BillingFlowParams.Builder builder = BillingFlowParams.newBuilder()
                                        .setSkuDetails(list.get(0))
                                        .setSubscriptionUpdateParams(BillingFlowParams.SubscriptionUpdateParams.newBuilder().setOldSkuPurchaseToken(fragment.accountId)
                                                .setReplaceSkusProrationMode(
                                                BillingFlowParams.ProrationMode.DEFERRED).build());
                                // The old purchase token from fragment.accountId ties the new plan
                                // to the current one. DEFERRED proration keeps the current plan
                                // until its renewal, when the new one takes over. The flow opens
                                // over the fragment's activity.
                                fragment.billingClient
                                        .launchBillingFlow(fragment.getActivity(), builder.build());
                            }

                        }
                    });

        } else if (button.getText().toString().equals("upgrade to yearly billing")) {

            // Same steps as the downgrade branch, differing only in the requested product id.
            java.util.List<String> skuList = java.util.Arrays
                    .asList("1_year_subscription");
            List<String> mutableList = new ArrayList<String>(skuList);
            SkuDetailsParams.Builder params = SkuDetailsParams.newBuilder();
            params.setSkusList(mutableList).setType(BillingClient.SkuType.SUBS);
            fragment.billingClient
                    .querySkuDetailsAsync(params.build(), new SkuDetailsResponseListener() {
                        @Override
                        public void onSkuDetailsResponse(BillingResult billingResult,
                                List<SkuDetails> list) {
                            // Process the result.
                            if (billingResult.getResponseCode() ==
                                    BillingClient.BillingResponseCode.OK) {
                                //launch the billing flow
                                BillingFlowParams.Builder builder = BillingFlowParams.newBuilder()
                                        .setSkuDetails(list.get(0))
                                        .setSubscriptionUpdateParams(BillingFlowParams.SubscriptionUpdateParams.newBuilder().setOldSkuPurchaseToken(fragment.accountId)
                                                .setReplaceSkusProrationMode(
                                                BillingFlowParams.ProrationMode.DEFERRED).build());
                                fragment.billingClient
                                        .launchBillingFlow(fragment.getActivity(), builder.build());
                            }

                        }
                    });
        }
    }
}
