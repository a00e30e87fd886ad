package app.ui;

import android.widget.Toast;

import com.galtator.android.HostActivity;

import billing.ProductInfo;
import tasks.AsyncTaskResult;
import tasks.PurchaseCallback;
import server.PurchaseResult;

/** Consumes a purchase after verification. **/
public final class PurchaseVerifyCallback3 implements PurchaseCallback
{
    /**
     * Acts on the server's verdict for a purchase.
     */
    public final PremiumSubscriptionDialog2 screen;
    public final ProductInfo product;
    public final HostActivity host;
    public PurchaseVerifyCallback3(HostActivity host, PremiumSubscriptionDialog2 screen, ProductInfo product)
    {
        this.host = host;
        this.screen = screen;
        this.product = product;
    }

    @Override
    public final Object onPurchaseVerified(AsyncTaskResult verification)
    {
        // String.valueOf turns a null status into "null". Any status other than "success" or
        // "error" therefore falls through silently.
        if(String.valueOf( ((PurchaseResult) verification.getResult()).status ).equals("success"))
        {
            // Consume the purchased item.
            screen.onPurchaseSucceeded();
            // The screen is updated first. Then the item is consumed, and the host refreshes last.
            host.purchaseHelper.consume(product, host.purchaseData);
            host.refreshAfterPurchase();
        }
        else if(String.valueOf( ((PurchaseResult) verification.getResult()).status ).equals("error")) {
            Toast.makeText(host.getActivity(), "Verifying purchase with " +
                    "server failed. Please try restarting the app with internet connection. If that doesn't work contact Support", Toast.LENGTH_LONG).show();
        }
        // The same value is returned whatever the status.
        return "result";
    }
}
