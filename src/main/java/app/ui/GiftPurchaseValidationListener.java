package app.ui;

import android.widget.Toast;

import com.android.billingclient.api.Purchase;
import com.galtator.android.after_login;

import java.util.HashMap;

import billing.OperationResult;
import billing.PurchaseTokenListener;
import functions.FunctionsClient;
import functions.ServerResponse;
import tasks.AsyncTaskResult;
import tasks.PurchaseCallback;

public final class GiftPurchaseValidationListener implements PurchaseTokenListener {
    public final after_login activity;
    public final String userId;
    public final Purchase purchase;
    public final BackupSender callback;

    public GiftPurchaseValidationListener(after_login activity, String userId, Purchase purchase,
                                          BackupSender callback) {
        this.activity = activity;
        this.userId = userId;
        this.purchase = purchase;
        this.callback = callback;
    }

    @Override
    public final void onPurchaseValidated(OperationResult billingResult, String str) {
        // Any non-zero code returns here, so there is no server call and no send.
        if (billingResult.responseCode != 0) return;
        // These keys are the parameters the callable receives; the token comes from the validation
        // callback.
        HashMap<String, Object> data = new HashMap<>();
        data.put("userId", userId);
        data.put("token", str);
        data.put("orderId", purchase.a());

        activity.cloudFunctions = FunctionsClient.getInstance();
        FunctionsClient client = activity.cloudFunctions;
        // The call is asynchronous, so the result handling below runs later.
        UiUtils.buildRequest(client, client, "purchaseValidationAndroid_6_month", data)
                .continueWith(new PurchaseCallback() {
            @Override
            public final Object onResult(AsyncTaskResult task) {
                // String.valueOf turns null data into "null". Any result other than "success" or
                // "error" shows nothing.
                if (String.valueOf(((ServerResponse) task.getResult()).data).equals("success")) {
                    new GiftFragment(0, false, 6).r0(activity.B(), "");
                } else if (String.valueOf(((ServerResponse) task.getResult()).data).equals("error")) {
                    Toast.makeText(activity, "Gift failed. You will not be charged and will receive a refund",
                            Toast.LENGTH_LONG).show();
                }
                return "result";
            }
        }).addFailureListener(new GiftPurchaseFailureListener());
        // This runs immediately, without waiting for the server result. The 6 matches the 6 given
        // to GiftFragment.
        callback.send(activity, 6);
    }
}
