package app.ui;

import android.view.View;
import android.widget.Toast;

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

        // Until billing is ready, a click only shows a toast and sends no backup.
        if (backup.billingReady) {
            BackupSender rBackupTransmission = new BackupSender();
            // The backup is sent before the product query, whatever the query returns.
            rBackupTransmission.send(backup.m(), null, "back_up", backup.backupData, 6);

            List<String> skuList = Arrays.asList("1_month_premium_gift", "3_month_premium_gift", "6_month_premium_gift", "12_month_premium_gift");
            j1.h_2 billingParams = new j1.h_2();

            billingParams.a = "inapp";
            billingParams.b = new ArrayList<String>(skuList);

            backup.billingClient.f(billingParams, new j1.i_2() {
                @Override
                public void a(j1.e_2 billingResult, List<SkuDetails> skuDetailsList1) {
                    // Only a zero response code goes on to look for a product.
                    if (billingResult.a == 0) {
                        for (int j = 0; j < skuDetailsList1.size(); j++) {

                            // Four gifts are queried, but only the 6-month gift starts a purchase
                            // flow.
                            if ((skuDetailsList1.get(j)).c().equals("6_month_premium_gift")) {

                                j1.d.a_2 flowBuilder = new j1.d.a_2();
                                flowBuilder.b(skuDetailsList1.get(j));
                                j1.d flowParams = flowBuilder.a();

                                backup.billingClient.d(backup.j(), flowParams);
                            }
                        }
                    }
                }
            });

        } else {
            Toast.makeText(backup.m(), "Please wait while we are establishing a connection", Toast.LENGTH_SHORT).show();
        }
    }
}
