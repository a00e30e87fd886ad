/*
 * When billingReady is true, a click first sends the fragment's backupData through a new
 * BackupSender and then asks the billing client, asynchronously, for details of four in-app
 * products. When the answer arrives, it launches the purchase flow only for the product whose SKU
 * is "6_month_premium_gift". The send does not wait for or depend on the query, so it happens even
 * if the query later fails. When billingReady is false, a short toast is the only effect.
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

public final class BackupPurchaseClickListener implements View.OnClickListener {
    public final BackupFragment backup;

    public BackupPurchaseClickListener(BackupFragment backup) {
        this.backup = backup;
    }

    @Override
    public void onClick(View view) {

        // billingReady gates both the backup send and every use of billingClient in this listener.
        if (backup.billingReady) {
            BackupSender rBackupTransmission = new BackupSender();
            rBackupTransmission.send(backup.getContext(), null, "back_up", backup.backupData, 6);

            List<String> skuList = Arrays.asList("1_month_premium_gift", "3_month_premium_gift", "6_month_premium_gift", "12_month_premium_gift");
            SkuDetailsParams.Builder billingParams = SkuDetailsParams.newBuilder();

            // "inapp" is the Play Billing type for one-time products, so all four gift SKUs are
            // looked up as one-time purchases.
            billingParams.setType("inapp");
            billingParams.setSkusList(new ArrayList<String>(skuList));

            backup.billingClient.querySkuDetailsAsync(billingParams.build(), new SkuDetailsResponseListener() {
                @Override
                public void onSkuDetailsResponse(BillingResult billingResult, List<SkuDetails> skuDetailsList1) {
                    // 0 is the Play Billing OK response code; for any other code the callback ends
                    // without telling the user.
                    if (billingResult.getResponseCode() == 0) {
                        for (int j = 0; j < skuDetailsList1.size(); j++) {

                            // Only this SKU starts a flow, although all four were requested. The
                            // loop keeps scanning after a match, so each list entry with this SKU
                            // reaches launchBillingFlow.
                            if ((skuDetailsList1.get(j)).getSku().equals("6_month_premium_gift")) {

                                BillingFlowParams.Builder flowBuilder = BillingFlowParams.newBuilder();
                                flowBuilder.setSkuDetails(skuDetailsList1.get(j));
                                BillingFlowParams flowParams = flowBuilder.build();

                                backup.billingClient.launchBillingFlow(backup.getActivity(), flowParams);
                            }
                        }
                    }
                }
            });

        } else {
            Toast.makeText(backup.getContext(), "Please wait while we are establishing a connection", Toast.LENGTH_SHORT).show();
        }
    }
}
