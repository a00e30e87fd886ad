package app.ui;

import android.view.View;

import com.android.billingclient.api.SkuDetails;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public final class SubscriptionClickListener3 implements View.OnClickListener {
    private final BillingFragment subscriptionScreen;

    public SubscriptionClickListener3(BillingFragment subscriptionScreen) {
        this.subscriptionScreen = subscriptionScreen;
    }

    @Override
    public void onClick(View v) {
        // Only one product id is requested, so list.get(0) below is that product whenever the list
        // is non-empty.
        List<String> skuList = new ArrayList<>(Arrays.asList("1_year_subscription"));
        j1.h_2 params = new j1.h_2();
        params.a = "subs";
        params.b = skuList;

        subscriptionScreen.billingClient.f(params, new j1.i_2() {
            @Override
            public final void a(j1.e_2 result, List<SkuDetails> list) {
                // A nonzero result.a, a null list or an empty list ends the click quietly, with no
                // message to the user.
                if (result.a == 0 && list != null && !list.isEmpty()) {
                    j1.d.a_2 builder = new j1.d.a_2();
                    builder.b(list.get(0));
                    j1.d flowParams = builder.a();
                    subscriptionScreen.billingClient.d(subscriptionScreen.j(), flowParams);
                }
            }
        });
    }
}
