package app.ui;

import android.widget.Toast;

public final class PurchaseVerificationCallback implements v3.a_2 {
    public final BillingFragment viewModel;
    public final PremiumSubscriptionDialog screen;
    public final j1.a_2 purchase;
    public PurchaseVerificationCallback(
        BillingFragment viewModel, PremiumSubscriptionDialog screen, j1.a_2 purchase) {
        this.viewModel = viewModel;
        this.screen = screen;
        this.purchase = purchase;
    }
    @Override
    public Object f(v3.i_2 asyncTaskResult) {
        String result = "result";
        // Only "success" closes the dialog and acknowledges the purchase; "error" shows a toast;
        // any other value does nothing.
        if (String.valueOf(((x6.j_2) asyncTaskResult.n()).a).equals("success")) {
            screen.dismissDialog();
            viewModel.onPurchaseVerified();
            // Acknowledgement is requested after onPurchaseVerified.
            viewModel.billingClient.a(purchase, viewModel.acknowledgeListener);
        } else if (String
            .valueOf(((x6.j_2) asyncTaskResult.n()).a)
            .equals("error")) {
            Toast.makeText(viewModel.j(),
                "Verifying purchase with server failed. Please try restarting the app with "
                    + "internet connection. If that doesn't work contact Support",
                Toast.LENGTH_LONG)
                .show();
        }
        // Returns the same string whatever the outcome.
        return result;
    }
}
