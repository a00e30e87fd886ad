package app.ui;

import android.util.Log;
import android.widget.Toast;

import com.android.billingclient.api.Purchase;
import com.galtator.android.after_login;

import java.util.HashMap;

/**
 * After a consume call, asks the "buy40000coins" cloud function to credit coins, sending the
 * purchase token and order id.
 */
public final class PurchaseConsumeListener implements j1.f_2 {
    public final after_login activity;
    public final Purchase purchase;

    public PurchaseConsumeListener(after_login activity, Purchase purchase) {
        this.activity = activity;
        this.purchase = purchase;
    }

    @Override
    public void a(j1.e_2 billingResult, String outToken) {
        // On a nonzero result no call is made and no message is shown.
        if (billingResult.a == 0) {
            Toast.makeText(activity, "Buying 40000 coins...", Toast.LENGTH_LONG).show();
            HashMap<String, Object> map = new HashMap<>();
            map.put("token", outToken);
            map.put("orderId", purchase.a());
            activity.functions = x6.e_2.b();
            x6.e_2 functions3 = activity.functions;
            // A failed call goes to PurchaseErrorListener, which ignores it, so the user sees
            // nothing.
            UiUtils.buildRequest(functions3, functions3, "buy40000coins", map).j(new v3.a_2() {
                @Override
                public Object f(v3.i_2 task) {
                    Log.w("asdasd", String.valueOf(((x6.j_2) task.n()).a));
                    // Only "success" and "error" are handled; any other result shows nothing.
                    if (String.valueOf(((x6.j_2) task.n()).a).equals("success")) {
                        new CoinsRewardDialog(40000).r0(PurchaseConsumeListener.this.activity.B(), "");
                    } else if (String.valueOf(((x6.j_2) task.n()).a).equals("error")) {
                        Toast.makeText(PurchaseConsumeListener.this.activity,
                                "Buying failed. You will not be charged and will receive a refund",
                                Toast.LENGTH_LONG).show();
                    }
                    return "result";
                }
            }).f(new PurchaseErrorListener());
        }
    }
}
