package app.ui;

import android.widget.Toast;

import com.android.billingclient.api.Purchase;
import com.galtator.android.after_login;

import java.util.HashMap;

/**
 * After a successful billing callback, asks the server to validate the purchase and then starts a
 * backup.
 */
public final class PurchaseValidationListener implements j1.f_2 {
    public final after_login activity;
    public final String token;
    public final Purchase purchase;
    public final BackupSender callback;

    @Override
    public final void a(j1.e_2 billingResult, String token) {
        // Only a result whose a field is 0 continues; any other value does nothing.
        if (billingResult.a == 0) {
            HashMap<String, Object> data = new HashMap<>();
            // userId carries the constructor string, while token is the callback's own argument.
            data.put("userId", this.token);
            data.put("token", token);
            data.put("orderId", purchase.a());
            activity.functions = x6.e_2.b();
            x6.e_2 functions = this.activity.functions;

            // Let the server validate the purchase before the gift is granted
            UiUtils.buildRequest(functions, functions, "purchaseValidationAndroid", data).j(new v3.a_2() {
                @Override
                public final Object f(v3.i_2 it) {
                    // "success" shows the invite dialog and "error" shows the refund toast. Any
                    // other value shows nothing.
                    if (String.valueOf(((x6.j_2) it.n()).a).equals("success")) {
                        new InviteResultDialog(0, false, 1).r0(activity.B(), "");
                    } else if (String.valueOf(((x6.j_2) it.n()).a).equals("error")) {
                        Toast.makeText(activity, "Gift failed. You will not be charged and will receive a refund", Toast.LENGTH_LONG).show();
                    }
                    return "result";

                }
            }).f(new ErrorIgnoringListener());

            // Runs as soon as the request is started, without waiting for validation.
            callback.sendBackup(this.activity, 1);
        }
    }

    public PurchaseValidationListener(after_login activity, String str, Purchase purchase, BackupSender callback) {
        super();
        this.activity = activity;
        this.token = str;
        this.purchase = purchase;
        this.callback = callback;
    }
}
