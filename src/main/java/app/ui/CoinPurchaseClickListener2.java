package app.ui;

import android.view.View;

import com.android.billingclient.api.SkuDetails;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Starts the purchase of the 8400-coin pack as soon as it is clicked.
 */
public final class CoinPurchaseClickListener2 implements View.OnClickListener {
    public final CoinShopFragment fragment;

    public CoinPurchaseClickListener2(CoinShopFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View v) {
        // Only one SKU is queried, so the callback takes the first entry of the returned list as
        // that product.
        List<String> skuList = Arrays.asList(new String[]{"8400_coins"});
        ArrayList<String> skus = new ArrayList<>(skuList);
        j1.h_2 skuParams = new j1.h_2();
        skuParams.a = "inapp";
        skuParams.b = skus;
        fragment.billingClient.f(skuParams, new j1.i_2() {
            @Override
            public final void a(final j1.e_2 billingResult, final List<SkuDetails> skuDetailsList) {
                j1.d.a_2 purchaseParams = new j1.d.a_2();
                purchaseParams.b(skuDetailsList.get(0));
                j1.d params = purchaseParams.a();
                fragment.billingClient.d(fragment.j(), params);
            }
        });
    }
}
