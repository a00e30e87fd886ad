/*
 * Continuation run after a Firebase callable verification task. It reads the returned data as a
 * string and acts on two values. "success" updates the dialog, acknowledges the purchase through
 * the host's billingClient with host.billingCallback, and refreshes the host's premium state;
 * "error" shows a long toast. Any other value does nothing.
 */
package app.ui;

import android.widget.Toast;

import com.galtator.android.HostActivity;

import com.android.billingclient.api.AcknowledgePurchaseParams;
import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;
import com.google.firebase.functions.HttpsCallableResult;

/** Acknowledges a subscription after verification. **/
public final class PurchaseVerifyCallback3 implements Continuation
{
    public final PremiumSubscriptionDialog screen;
    public final AcknowledgePurchaseParams product;
    public final HostActivity host;
    public PurchaseVerifyCallback3(HostActivity host, PremiumSubscriptionDialog screen, AcknowledgePurchaseParams product)
    {
        this.host = host;
        this.screen = screen;
        this.product = product;
    }

    @Override
    public final Object then(Task verification)
    {
        // String.valueOf turns null data into the text "null", which matches neither branch, so
        // nothing happens.
        if(String.valueOf( ((HttpsCallableResult) verification.getResult()).getData() ).equals("success"))
        {
            // Acknowledge the subscription.
            screen.handleSuccess();
            // The screen is updated first. Then the subscription is acknowledged, and the host refreshes last.
            host.billingClient.acknowledgePurchase(product, host.billingCallback);
            host.refreshPremiumState();
        }
        else if(String.valueOf( ((HttpsCallableResult) verification.getResult()).getData() ).equals("error")) {
            Toast.makeText(host.getActivity(), "Verifying purchase with " +
                    "server failed. Please try restarting the app with internet connection. If that doesn't work contact Support", Toast.LENGTH_LONG).show();
        }
        // The continuation always yields the constant "result", whatever the verification outcome
        // was.
        return "result";
    }
}
