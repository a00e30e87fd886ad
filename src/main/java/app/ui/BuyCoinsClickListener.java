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

public final class BuyCoinsClickListener implements View.OnClickListener {
    public final CoinShopFragment host;
    public BuyCoinsClickListener(CoinShopFragment host) {
        this.host = host;
    }

    @Override
    public final void onClick(View v) {
        // A single "inapp" product, "40000_coins", is queried. The purchase flow is built from the
        // returned details.
        List<String> skuList = Arrays.asList("40000_coins");

        final ArrayList<String> skuList2 = new ArrayList<>(skuList);
        h_2 params2 = new h_2();
        params2.a = "inapp";
        params2.b = skuList2;
        host.billingClient.f(params2, new i_2() {

            @Override
            public final void a(e_2 result, List<SkuDetails> skuDetailsList) {
                d.a_2 flow = new d.a_2();
                // The request lists only one id, so the first entry is the product that was asked
                // for.
                flow.b(skuDetailsList.get(0));
                d purchaseParams = flow.a();
                host.billingClient.d(host.j(), purchaseParams);
            }
        });
    }
}
