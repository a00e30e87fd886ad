package app.ui;

import android.view.View;

import com.android.billingclient.api.SkuDetails;

import j1.d;
import j1.e_2;
import j1.h_2;
import j1.i_2;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public final class SubscribeMonthlyClickListener implements View.OnClickListener {
    public final BillingFragment host;
    public SubscribeMonthlyClickListener(BillingFragment host) {
        this.host = host;
    }

    @Override
    public final void onClick(View v) {
        // Subscriptions are queried with type "subs", apart from "inapp" products. Only
        // "1_month_subscription" is requested.
        List<String> skuList = Arrays.asList("1_month_subscription");
        final ArrayList<String> skuList2 = new ArrayList<>(skuList);
        h_2 params2 = new h_2();
        params2.a = "subs";
        params2.b = skuList2;
        host.billingClient.f(params2, new i_2() {

            @Override
            public final void a(e_2 result, List<SkuDetails> skuDetailsList) {
                // The purchase flow starts only when result.a is 0. Any other code leaves the
                // click with no effect and no message.
                if(result.a == 0) {
                    d.a_2 flow = new d.a_2();
                    flow.b(skuDetailsList.get(0));
                    d purchaseParams = flow.a();
                    host.billingClient.d(host.j(), purchaseParams);
                }
            }
        });
    }
}
