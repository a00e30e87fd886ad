package app.ui;

import android.util.Log;
import android.widget.Toast;

import com.android.billingclient.api.Purchase;
import com.galtator.android.after_login;

import java.util.HashMap;

public final class PurchaseVerifyListener implements j1.f_2 {
    public final after_login activity;
    public final Purchase purchase;

    public PurchaseVerifyListener(after_login activity, Purchase purchase) {
        this.activity = activity;
        this.purchase = purchase;
    }

    @Override
    public final void a(j1.e_2 billingResult, final String purchaseToken) {
        // Only a zero response code goes on; any other result is dropped without feedback.
        if (billingResult.a == 0) {
            Toast.makeText(activity, "Buying 3600 coins...", Toast.LENGTH_LONG).show();
            HashMap<String, Object> data = new HashMap<>();
            data.put("token", purchaseToken);
            data.put("orderId", purchase.getOrderId());
            activity.functions = x6.e_2.b();
            // The server function buy3600coins gets the purchase token and order id, and only its
            // reply decides the outcome.
            UiUtils.buildRequest(activity.functions, activity.functions, "buy3600coins", data).j(new v3.a_2() {
                @Override
                public final Object f(v3.i_2 task) {
                    Log.w("asdasd", String.valueOf(((x6.j_2) task.n()).a));
                    // On "success" a gift dialog opens for 3600 coins; replies other than
                    // "success" or "error" show nothing.
                    if (String.valueOf(((x6.j_2) task.n()).a).equals("success")) {
                        new GiftFragment(3600).r0(activity.B(), "");
                    } else if (String.valueOf(((x6.j_2) task.n()).a).equals("error")) {
                        Toast.makeText(activity, "Buying failed. You will not be charged and will receive a refund", Toast.LENGTH_LONG).show();
                    }
                    return "result";
                }
            }).f(new PurchaseFailureListener());
        }
    }
}
