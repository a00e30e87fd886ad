/*
 * This continuation runs after a Firebase callable function finishes, and reads the callable's
 * data as a string. On "success", the dialog's success handler runs, the fragment refreshes its
 * state and the purchase is acknowledged through billingClient. On "error", a long toast appears,
 * and any other value does nothing. It always returns the string "result", not the task's data.
 */
package app.ui;

import com.android.billingclient.api.AcknowledgePurchaseParams;
import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;
import com.google.firebase.functions.HttpsCallableResult;
import android.widget.Toast;

public final class PurchaseVerificationCallback implements Continuation {
    public final BillingFragment viewModel;
    public final PremiumSubscriptionDialog screen;
    public final AcknowledgePurchaseParams purchase;
    public PurchaseVerificationCallback(
        BillingFragment viewModel, PremiumSubscriptionDialog screen, AcknowledgePurchaseParams purchase) {
        this.viewModel = viewModel;
        this.screen = screen;
        this.purchase = purchase;
    }
    @Override
    public Object then(Task asyncTaskResult) {
        String result = "result";
        // String.valueOf turns null data into "null", which matches neither branch. Task.getResult
        // throws if the task failed, so neither branch runs then.
        if (String.valueOf(((HttpsCallableResult) asyncTaskResult.getResult()).getData()).equals("success")) {
            screen.handleSuccess();
            viewModel.refreshState();
            // Acknowledgement is requested after refreshState.
            viewModel.billingClient.acknowledgePurchase(purchase, viewModel.acknowledgeListener);
        } else if (String
            .valueOf(((HttpsCallableResult) asyncTaskResult.getResult()).getData())
            .equals("error")) {
            Toast.makeText(viewModel.getActivity(),
                "Verifying purchase with server failed. Please try restarting the app with "
                    + "internet connection. If that doesn't work contact Support",
                Toast.LENGTH_LONG)
                .show();
        }
        // Tasks chained after this continuation receive only this string.
        return result;
    }
}
