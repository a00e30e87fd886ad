package app.ui;

import android.util.Log;
import android.widget.Toast;

import com.android.billingclient.api.Purchase;
import com.galtator.android.after_login;

import java.util.HashMap;

import billing.BillingOutcome;
import billing.ConsumeListener;
import functions.CallableResult;
import functions.ServerApi;
import tasks.AsyncTaskResult;
import tasks.TaskContinuation;

/**
 * Once the coin purchase is consumed, this calls the server function "buy1500coins" with the token
 * and order id and reports the reply to the user.
 */
public final class Buy1500CoinsListener implements ConsumeListener
{
    public final after_login activity;
    public final Purchase purchase;
    public Buy1500CoinsListener(after_login activity, Purchase purchase)
    {
        this.activity = activity;this.purchase = purchase;
    }

    @Override
    public final void onConsumed(BillingOutcome result, String purchaseToken)
    {
        // Only billing response code 0 (OK) goes on. Any other consume result ends here with no
        // message.
        if (result.responseCode == 0)
        {
            Toast.makeText(activity,"Buying 1500 coins...",1).show();
            final HashMap<String,String> the_data = new HashMap<>();
            the_data.put("token",purchaseToken);
            the_data.put("orderId",purchase.a());

            activity.apiClient=ServerApi.getInstance();
            final AsyncTaskResult task = UiUtils.callFunction(activity.apiClient, activity.apiClient, "buy1500coins", the_data);
            // Task failures go to Buy1500FailureListener, which shows nothing.
            task.continueWith(new TaskContinuation()
            {
                @Override
                public final Object then(AsyncTaskResult completedTask)
                {
                    Log.w("asdasd", String.valueOf(((CallableResult) completedTask.getResult()).data));
                    // Only the exact replies "success" and "error" are acted on. Any other reply
                    // shows nothing.
                    if (String.valueOf(((CallableResult) completedTask.getResult()).data).equals("success"))
                    {
                        new CoinsRewardDialog(1500).showDialog(activity.fragmentManager(), "");
                    }
                    else if (String.valueOf(((CallableResult) completedTask.getResult()).data).equals("error"))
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
