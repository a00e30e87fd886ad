package app.ui;

import android.view.View;

import com.android.billingclient.api.SkuDetails;
import com.galtator.android.HostActivity;

import j1.d;
import j1.e_2;
import j1.h_2;
import j1.i_2;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * 1-year subscription option: queries the subscription and launches the billing flow.
 */
public final class SubscriptionClickListener2 implements View.OnClickListener {
    public final HostActivity host;

    public SubscriptionClickListener2(HostActivity host) {
        this.host = host;
    }

    @Override
    public void onClick(View v) {
        List<String> skuList = Arrays.asList("1_year_subscription");
        ArrayList<String> skuList2 = new ArrayList<>(skuList);
        h_2 billingParams = new h_2();
        billingParams.a = "subs";
        billingParams.b = skuList2;
        // The callback runs after the query returns, so the current activity is looked up then,
        // not at click time.
        host.billingClient.f(billingParams, new i_2() {
            @Override
            public void a(e_2 billingResult, List<SkuDetails> skuDetailsList) {
                // Only a result code of 0 continues. The first returned entry is the one passed to
                // the purchase flow.
                if (billingResult.a == 0) {
                    d.a_2 builder = new d.a_2();
                    builder.b(skuDetailsList.get(0));
                    d bf = builder.a();
                    host.billingClient.d(
                            host.getCurrentActivity(),
                            bf);
                }
            }
        });
    }
}
