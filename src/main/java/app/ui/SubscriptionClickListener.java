package app.ui;

import android.view.View;

import com.android.billingclient.api.SkuDetails;
import com.galtator.android.HostActivity;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public final class SubscriptionClickListener implements android.view.View.OnClickListener {
    public final HostActivity activity;

    public SubscriptionClickListener(HostActivity hostActivity) {
        this.activity = hostActivity;
    }

    @Override
    public final void onClick(View view) {
        // Exactly one product is queried: "1_month_subscription" of type "subs".
        List listAsList = Arrays.asList(new String[]{"1_month_subscription"});
        // Arrays.asList is fixed-size, so the list is copied into a plain ArrayList.
        ArrayList arrayList = new ArrayList<>(listAsList);
        j1.h_2 params = new j1.h_2();
        params.a = "subs";
        params.b = arrayList;
        this.activity.billingManager.f(params, new j1.i_2() {
            @Override
            public final void a(j1.e_2 billingResult, List<SkuDetails> list) {
                // Any result code other than 0 ends the click silently.
                if (billingResult.a == 0) {
                    j1.d.a_2 builder = new j1.d.a_2();
                    // With only one product requested, the first entry is taken. This relies on
                    // the list being non-empty whenever the code is 0.
                    builder.b(list.get(0));
                    j1.d billingFlowParams = builder.a();
                    HostActivity hostActivity = SubscriptionClickListener.this.activity;
                    hostActivity.billingManager.d(hostActivity.getActivity(), billingFlowParams);
                }
            }
        });
    }
}
