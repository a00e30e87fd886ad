package app.ui;

import android.view.View;
import android.widget.Toast;

import com.android.billingclient.api.SkuDetails;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Buys the 12 month premium gift. Until billing is ready, only a toast is shown.
 */
public final class PremiumPurchaseClickListener implements View.OnClickListener {
    public final BackupFragment screen;

    public PremiumPurchaseClickListener(BackupFragment screen) {
        this.screen = screen;
    }

    @Override
    public void onClick(View v) {
        if (screen.billingReady) {
            BackupSender backupSender = new BackupSender();
            // A backup is sent on every click while billing is ready, before the product query.
            backupSender.sendBackup(screen.getHostContext(), null, "back_up", screen.backupId, 12);
            // All four gift products are queried, but only the 12 month one is bought below.
            ArrayList<String> skuList = new ArrayList<>(Arrays.asList("1_month_premium_gift", "3_month_premium_gift", "6_month_premium_gift", "12_month_premium_gift"));
            j1.h_2 skuParams = new j1.h_2();
            skuParams.a = "inapp";
            skuParams.b = skuList;
            screen.billingManager.f(skuParams, new j1.i_2() {
                @Override
                public void a(j1.e_2 billingResult, List<SkuDetails> list) {
                    // Launch the purchase flow for the 12 month gift
                    for (int i = 0; i < list.size(); i++) {
                        // The flow is launched once per matching entry. If nothing matches, the
                        // click ends here.
                        if (list.get(i).c().equals("12_month_premium_gift")) {
                            j1.d.a_2 flowParamsBuilder = new j1.d.a_2();
                            flowParamsBuilder.b(list.get(i));
                            j1.d flowParams = flowParamsBuilder.a();
                            screen.billingManager.d(screen.getHostActivity(), flowParams);
                        }
                    }
                }
            });
        } else {
            Toast.makeText(screen.getHostContext(), "Please wait while we are establishing a connection", Toast.LENGTH_SHORT).show();
        }
    }
}
