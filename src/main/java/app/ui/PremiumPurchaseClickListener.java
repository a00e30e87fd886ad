/*
 * Starts the purchase of the 12-month premium gift once billing is ready. It first sends the
 * fragment's backup data through BackupSender. It then queries Play Billing for four one-time
 * ("inapp") gift SKUs, and in the async response launches the billing flow for
 * "12_month_premium_gift". When billing is not ready, it only shows a waiting toast.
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

public final class PremiumPurchaseClickListener implements View.OnClickListener {
    public final BackupFragment screen;

    public PremiumPurchaseClickListener(BackupFragment screen) {
        this.screen = screen;
    }

    @Override
    public void onClick(View v) {
        if (screen.billingReady) {
            BackupSender backupSender = new BackupSender();
            // The backup is sent on every tap before the SKU query, whether or not a purchase flow
            // follows.
            backupSender.send(screen.getContext(), null, "back_up", screen.backupData, 12);
            ArrayList<String> skuList = new ArrayList<>(Arrays.asList("1_month_premium_gift", "3_month_premium_gift", "6_month_premium_gift", "12_month_premium_gift"));
            SkuDetailsParams.Builder skuParams = SkuDetailsParams.newBuilder();
            skuParams.setType("inapp");
            skuParams.setSkusList(skuList);
            screen.billingClient.querySkuDetailsAsync(skuParams.build(), new SkuDetailsResponseListener() {
                @Override
                public void onSkuDetailsResponse(BillingResult billingResult, List<SkuDetails> list) {
                    // Launch the purchase flow for the 12 month gift
                    for (int i = 0; i < list.size(); i++) {
                        // Only the entry whose SKU equals "12_month_premium_gift" launches a flow.
                        // The other returned details are passed over.
                        if (list.get(i).getSku().equals("12_month_premium_gift")) {
                            BillingFlowParams.Builder flowParamsBuilder = BillingFlowParams.newBuilder();
                            flowParamsBuilder.setSkuDetails(list.get(i));
                            BillingFlowParams flowParams = flowParamsBuilder.build();
                            // The host activity is taken from getActivity() when the async
                            // response arrives, not when the button was tapped.
                            screen.billingClient.launchBillingFlow(screen.getActivity(), flowParams);
                        }
                    }
                }
            });
        } else {
            Toast.makeText(screen.getContext(), "Please wait while we are establishing a connection", Toast.LENGTH_SHORT).show();
        }
    }
}
