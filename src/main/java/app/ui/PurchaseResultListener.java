package app.ui;

import android.widget.Toast;

import com.android.billingclient.api.Purchase;
import com.galtator.android.after_login;

import java.util.HashMap;

/**
 * Finishes a 400-coin purchase by sending the token and order id to the "buy400coins" function.
 */
public final class PurchaseResultListener implements j1.f_2 {
    public final after_login activity;
    public final Purchase purchase;

    public PurchaseResultListener(after_login activity, Purchase purchase) {
        this.activity = activity;
        this.purchase = purchase;
    }

    @Override
    public final void a(j1.e_2 result, String token) {
        // Only result code 0 goes ahead. Any other code ends here with no message to the user.
        if (result.a == 0) {
            Toast.makeText(this.activity, "Buying 400 coins...", Toast.LENGTH_LONG).show();
            HashMap params = new HashMap<>();
            params.put("token", token);
            params.put("orderId", this.purchase.a());
            this.activity.functions = x6.e_2.b();
            x6.e_2 client = this.activity.functions;

            UiUtils.buildRequest(client, client, "buy400coins", params).j(new v3.a_2() {
                @Override
                public final Object f(v3.i_2 task) {
                    // The reply is compared as text. "success" shows the 400-coin dialog and
                    // "error" shows the refund toast. Any other reply shows nothing.
                    if (String.valueOf(((x6.j_2) task.n()).a).equals("success")) {
                        new InviteResultDialog(400).r0(PurchaseResultListener.this.activity.B(), "");
                    } else if (String.valueOf(((x6.j_2) task.n()).a).equals("error")) {
                        Toast.makeText(PurchaseResultListener.this.activity, "Buying failed. You will not be charged and will receive a refund", Toast.LENGTH_LONG).show();
                    }

                    return "result";
                }
            }).f(new PurchaseFailureListener());
        }

    }
}
