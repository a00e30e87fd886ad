package app.ui;

import android.view.View;

import com.android.billingclient.api.SkuDetails;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public final class CoinPurchaseClickListener implements View.OnClickListener {

    public final CoinShopFragment fragment;

    public CoinPurchaseClickListener(CoinShopFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        ArrayList<String> skuList = new ArrayList<> (Arrays.asList(
                "1500_coins"
        ));
        j1.h_2 params = new j1.h_2();
        // "inapp" requests one-time products, not subscriptions.
        params.a = "inapp";
        params.b = skuList;
        fragment.billingManager.f(params, new j1.i_2() {
            @Override
            public final void a(j1.e_2 billingResult, List<SkuDetails> skuDetailsList) {
                // Nothing to buy when the product details could not be loaded
                if (skuDetailsList == null || skuDetailsList.isEmpty()) {
                    return;
                }
                j1.d.a_2 builder = new j1.d.a_2();
                // Only the first returned product is used; the request lists just the one ID.
                builder.b(skuDetailsList.get(0));
                j1.d flowParams = builder.a();
                fragment.billingManager.d(fragment.j(), flowParams);
            }
        });
    }
}
