package app.ui;

import android.view.View;
import android.widget.Toast;

import com.android.billingclient.api.SkuDetails;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Starts the purchase of the three-month premium gift.
 */
public final class GiftPurchaseClickListener implements View.OnClickListener {
    public final BackupFragment fragment;

    public GiftPurchaseClickListener(BackupFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View v) {
        // With no connection, nothing is sent or queried. The user only sees a wait message.
        if (fragment.isConnected) {
            new BackupSender().send(fragment.m(), null, "back_up", fragment.backupTag, 3);
            // All four gift SKUs are queried, but only "3_month_premium_gift" is bought.
            List<String> skuList = Arrays.asList(new String[]{"1_month_premium_gift","3_month_premium_gift","6_month_premium_gift","12_month_premium_gift"});
            ArrayList<String> skus = new ArrayList<>(skuList);
            j1.h_2 skuParams = new j1.h_2();
            skuParams.a = "inapp";
            skuParams.b = skus;
            fragment.billingClient.f(skuParams, new j1.i_2() {
                @Override
                public final void a(final j1.e_2 billingResult, final List<SkuDetails> skuDetailsList) {
                    // Any value of billingResult.a other than 0 ends the callback with no
                    // purchase.
                    if (billingResult.a == 0) {
                        for (int j = 0; j < skuDetailsList.size(); j++) {
                            if (skuDetailsList.get(j).c().equals("3_month_premium_gift")) {
                                j1.d.a_2 purchaseParams = new j1.d.a_2();
                                purchaseParams.b(skuDetailsList.get(j));
                                j1.d params = purchaseParams.a();
                                fragment.billingClient.d(fragment.j(), params);
                            }
                        }
                    }
                }
            });
        } else {
            Toast.makeText(fragment.m(), "Please wait while we are establishing a connection", Toast.LENGTH_SHORT).show();
        }
    }
}
