package app.ui;

import android.view.View;

import com.android.billingclient.api.SkuDetails;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public final class CoinPurchaseClickListener3 implements View.OnClickListener {
    public final CoinShopFragment owner;

    public CoinPurchaseClickListener3(CoinShopFragment owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View view) {

        // Queries only the single 16000_coins in-app product.
        List<String> skuList = Arrays.asList("16000_coins");
        j1.h_2 billingParams = new j1.h_2();

        billingParams.a = "inapp";
        billingParams.b = new ArrayList<String>(skuList);

        owner.billingClient.f(billingParams, new j1.i_2() {
            @Override
            public void a(j1.e_2 billingResult, List<SkuDetails> skuDetailsList) {
                // The product list is only usable when the query succeeded
                if (billingResult.a == 0 && skuDetailsList != null && !skuDetailsList.isEmpty()) {
                    j1.d.a_2 flowBuilder = new j1.d.a_2();
                    // The first product is launched; the check above guarantees the list has one.
                    flowBuilder.b(skuDetailsList.get(0));
                    j1.d flowParams = flowBuilder.a();

                    // Each click repeats the query and can start another purchase flow.
                    owner.billingClient.d(owner.j(), flowParams);
                }
            }
        });
    }
}
