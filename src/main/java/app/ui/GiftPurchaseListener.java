package app.ui;

import android.widget.Toast;

import com.android.billingclient.api.Purchase;
import com.galtator.android.after_login;

import java.util.HashMap;

/**
 * Handles the purchase result for the three-month gift and sends the token and order id to the
 * validation function.
 */
public final class GiftPurchaseListener implements j1.f_2 {
    public final after_login activity;

    public final BackupSender callback;

    public final Purchase purchase;

    public final String userId;

    public GiftPurchaseListener(after_login after_loginVar, String str, Purchase purchase, BackupSender backupSender) {
        this.activity = after_loginVar;
        this.userId = str;
        this.purchase = purchase;
        this.callback = backupSender;
    }

    @Override
    public final void a(j1.e_2 billingResult, String str) {
        // Any result code other than 0 skips validation and the callback entirely.
        if (billingResult.a == 0) {
            HashMap map = new HashMap<>();
            map.put("userId", this.userId);
            map.put("token", str);
            map.put("orderId", this.purchase.a());
            after_login after_loginVar = this.activity;
            // The functions client is stored on the activity before it is used.
            after_loginVar.functions = x6.e_2.b();
            x6.e_2 functionsClient = after_loginVar.functions;
            UiUtils.callHttpFunction(functionsClient, functionsClient, "purchaseValidationAndroid_3_month", map).j(new v3.a_2() {
                @Override
                public final Object f(v3.i_2 task) {
                    // Only the exact strings "success" and "error" are acted on. Any other result
                    // shows nothing.
                    if (String.valueOf(((x6.j_2) task.n()).a).equals("success")) {
                        new GiftFragment(0, false, 3).show(GiftPurchaseListener.this.activity.getSupportFragmentManager(), "");
                    } else if (String.valueOf(((x6.j_2) task.n()).a).equals("error")) {
                        Toast.makeText(GiftPurchaseListener.this.activity, "Gift failed. You will not be charged and will receive a refund", 1).show();
                    }
                    return "result";
                }
            }).f(new GiftPurchaseFailureListener());
            // Runs right after the request is queued, without waiting for the validation result.
            this.callback.handle(after_loginVar, 3);
        }
    }
}
