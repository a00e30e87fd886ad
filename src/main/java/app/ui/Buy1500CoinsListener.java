/*
 * Reacts to the billing library finishing consumption of a purchase. On success it sends the
 * purchase token and order id to the "buy1500coins" callable cloud function. When the function
 * returns, it shows a 1500-coin result dialog or a failure toast, depending on the string it got
 * back. The callable client is stored on the activity before the call, and a failed task goes to
 * Buy1500FailureListener.
 */
package app.ui;

import com.google.android.gms.tasks.Continuation;
import com.google.firebase.functions.HttpsCallableResult;
import com.google.firebase.functions.FirebaseFunctions;
import com.google.android.gms.tasks.Task;
import com.android.billingclient.api.ConsumeResponseListener;
import com.android.billingclient.api.BillingResult;
import android.util.Log;
import android.widget.Toast;

import com.android.billingclient.api.Purchase;
import com.galtator.android.after_login;

import java.util.HashMap;


public final class Buy1500CoinsListener implements ConsumeResponseListener
{
    public final after_login activity;
    public final Purchase purchase;
    public Buy1500CoinsListener(after_login activity, Purchase purchase)
    {
        this.activity = activity;this.purchase = purchase;
    }

    @Override
    public final void onConsumeResponse(BillingResult result, String purchaseToken)
    {
        // 0 is the billing library's OK response code; any other result ends here without a
        // message.
        if (result.getResponseCode() == 0)
        {
            Toast.makeText(activity,"Buying 1500 coins...",1).show();
            // The keys "token" and "orderId" are the data map the callable function receives.
            final HashMap<String,String> the_data = new HashMap<>();
            the_data.put("token",purchaseToken);
            the_data.put("orderId",purchase.getOrderId());

            activity.functions=FirebaseFunctions.getInstance();
            final Task task = activity.functions.getHttpsCallable("buy1500coins").call(the_data);
            task.continueWith(new Continuation()
            {
                @Override
                public final Object then(Task completedTask)
                {
                    Log.w("asdasd", String.valueOf(((HttpsCallableResult) completedTask.getResult()).getData()));
                    // Only the exact strings "success" and "error" produce feedback. Any other
                    // value, including null data (which String.valueOf turns into "null"), shows
                    // nothing.
                    if (String.valueOf(((HttpsCallableResult) completedTask.getResult()).getData()).equals("success"))
                    {
                        new InviteResultDialog(1500).show(activity.getSupportFragmentManager(), "");
                    }
                    else if (String.valueOf(((HttpsCallableResult) completedTask.getResult()).getData()).equals("error"))
                    {
                        Toast.makeText(activity, "Buying failed. You will not be charged and will receive a refund", 1).show();
                    }
                    return "result";
                }
            })
            .addOnFailureListener(new Buy1500FailureListener());
        }
    }
}
