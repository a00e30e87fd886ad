/*
 * Click handler that starts a premium-gift purchase once the billing client is ready. It first
 * sends the fragment's backup data, then asks the billing client for details of four gift SKUs
 * and, in the asynchronous response, launches the purchase flow for the one-month gift. Until
 * billingReady is set, a click only shows a wait toast.
 */
package app.ui;

import android.view.View;
import android.widget.Toast;

import com.android.billingclient.api.SkuDetailsParams;
import com.android.billingclient.api.SkuDetailsResponseListener;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.BillingFlowParams;
import com.android.billingclient.api.SkuDetails;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public final class PremiumGiftClickListener implements View.OnClickListener {
    public final BackupFragment fragment;

    public PremiumGiftClickListener(BackupFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        // billingReady guards every use of billingClient below; without it the query could run
        // before the connection exists.
        if (fragment.billingReady) {
            // The backup is sent on every ready click, before and independently of the purchase
            // outcome.
            new BackupSender().send(fragment.getContext(), null, "back_up", fragment.backupData, 1);
            // All four gift SKUs are queried even though only the one-month gift starts a flow.
            ArrayList<String> skuList = new ArrayList<>(Arrays.asList("1_month_premium_gift", "3_month_premium_gift", "6_month_premium_gift",
                    "12_month_premium_gift"));
            SkuDetailsParams.Builder params = SkuDetailsParams.newBuilder();
            //Set the parameters for the billings
            params.setType("inapp");
            params.setSkusList(skuList);
            // the listener below receives the SKU details and starts the purchase flow
            fragment.billingClient.querySkuDetailsAsync(params.build(), new SkuDetailsResponseListener() {
                @Override
                public void onSkuDetailsResponse(BillingResult billingResult, List<SkuDetails> skuDetailsList) {
                    // Here we are checking if the result was successful
                    if (billingResult.getResponseCode() == 0) {
                        // If there was no errors
                        for (int i = 0; i < skuDetailsList.size(); i++) {
                            // The loop scans each returned SKU; only an entry matching
                            // "1_month_premium_gift" launches a flow, and if none matches nothing
                            // happens.
                            if (skuDetailsList.get(i).getSku().equals("1_month_premium_gift")) {
                                // this is the method that starts the purchase flow
                                BillingFlowParams.Builder flowParamsBuilder = BillingFlowParams.newBuilder();
                                flowParamsBuilder.setSkuDetails(skuDetailsList.get(i));
                                BillingFlowParams flowParams = flowParamsBuilder.build();
                                // launchBillingFlow shows the store purchase screen over the
                                // fragment's activity.
                                fragment.billingClient.launchBillingFlow(fragment.getActivity(), flowParams);

                            }
                        }

                    }
                }
            });
        } else {
            // Shown when the connection isn't ready; no purchase is attempted and nothing is
            // retried.
            Toast.makeText(fragment.getContext(), "Please wait while we are establishing a connection", Toast.LENGTH_SHORT).show();
        }
    }
}
