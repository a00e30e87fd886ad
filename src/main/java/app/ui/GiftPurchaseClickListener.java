/*
 * Gift button of the backup screen. When billingReady is set, it first sends the backup data
 * through a BackupSender, then queries four gift products and launches the purchase flow only for
 * the 3-month gift. Otherwise it shows a wait message.
 */
package app.ui;

import android.view.View;
import android.widget.Toast;

import com.android.billingclient.api.SkuDetailsParams;
import com.android.billingclient.api.SkuDetailsResponseListener;
import com.android.billingclient.api.BillingFlowParams;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.SkuDetails;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public final class GiftPurchaseClickListener implements View.OnClickListener {
    public final BackupFragment fragment;

    public GiftPurchaseClickListener(BackupFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View v) {
        if (fragment.billingReady) {
            // The send happens on every ready click, before the product query and whatever its
            // outcome.
            new BackupSender().send(fragment.getContext(), null, "back_up", fragment.backupData, 3);
            List<String> skuList = Arrays.asList(new String[]{"1_month_premium_gift","3_month_premium_gift","6_month_premium_gift","12_month_premium_gift"});
            ArrayList<String> skus = new ArrayList<>(skuList);
            SkuDetailsParams.Builder skuParams = SkuDetailsParams.newBuilder();
            skuParams.setType("inapp");
            skuParams.setSkusList(skus);
            fragment.billingClient.querySkuDetailsAsync(skuParams.build(), new SkuDetailsResponseListener() {
                @Override
                public final void onSkuDetailsResponse(final BillingResult billingResult, final List<SkuDetails> skuDetailsList) {
                    // Response code 0 is the billing library's OK code; any other code ends the
                    // callback with no message.
                    if (billingResult.getResponseCode() == 0) {
                        for (int j = 0; j < skuDetailsList.size(); j++) {
                            // All four ids are queried, but only details whose id is
                            // "3_month_premium_gift" launch a flow.
                            if (skuDetailsList.get(j).getSku().equals("3_month_premium_gift")) {
                                BillingFlowParams.Builder purchaseParams = BillingFlowParams.newBuilder();
                                purchaseParams.setSkuDetails(skuDetailsList.get(j));
                                BillingFlowParams params = purchaseParams.build();
                                fragment.billingClient.launchBillingFlow(fragment.getActivity(), params);
                            }
                        }
                    }
                }
            });
        } else {
            // A click before billingReady is set only shows this toast; nothing is sent or
            // queried.
            Toast.makeText(fragment.getContext(), "Please wait while we are establishing a connection", Toast.LENGTH_SHORT).show();
        }
    }
}
