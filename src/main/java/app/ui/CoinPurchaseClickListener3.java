/*
 * A click asks the billing client for the single in-app product "16000_coins". When the
 * asynchronous answer arrives, the purchase flow for that product is launched in the fragment's
 * activity. A failed or empty answer ends silently, with no message to the user.
 */
package app.ui;

import android.view.View;

import com.android.billingclient.api.SkuDetailsParams;
import com.android.billingclient.api.SkuDetailsResponseListener;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.BillingFlowParams;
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

        List<String> skuList = Arrays.asList("16000_coins");
        SkuDetailsParams.Builder billingParams = SkuDetailsParams.newBuilder();

        billingParams.setType("inapp");
        billingParams.setSkusList(new ArrayList<String>(skuList));

        owner.billingClient.querySkuDetailsAsync(billingParams.build(), new SkuDetailsResponseListener() {
            @Override
            public void onSkuDetailsResponse(BillingResult billingResult, List<SkuDetails> skuDetailsList) {
                // The product list is only usable when the query succeeded
                if (billingResult.getResponseCode() == 0 && skuDetailsList != null && !skuDetailsList.isEmpty()) {
                    BillingFlowParams.Builder flowBuilder = BillingFlowParams.newBuilder();
                    // Index 0 is used without checking its SKU, which relies on the request naming
                    // only one product.
                    flowBuilder.setSkuDetails(skuDetailsList.get(0));
                    BillingFlowParams flowParams = flowBuilder.build();

                    // launchBillingFlow needs an activity; getActivity() is read when the answer
                    // arrives, not when the click happened.
                    owner.billingClient.launchBillingFlow(owner.getActivity(), flowParams);
                }
            }
        });
    }
}
