/*
 * Handles billing purchase updates for the subscription screen. For each purchased, unacknowledged
 * monthly or yearly subscription, it shows the premium dialog. When logged in, it sends the
 * purchase to a callable Cloud Function and passes the acknowledge params to a verify callback.
 * When logged out, it acknowledges the purchase directly. A user cancel and every other non-OK
 * code show a Cancelled toast.
 */
package app.ui;

import android.widget.Toast;

import com.android.billingclient.api.AcknowledgePurchaseParams;
import com.android.billingclient.api.BillingClient.BillingResponseCode;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.PurchasesUpdatedListener;
import com.google.firebase.functions.FirebaseFunctions;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public final class PurchaseUpdateListener implements PurchasesUpdatedListener {
  public final BillingFragment host;

  public PurchaseUpdateListener(BillingFragment host) {
    this.host = host;
  }

  @Override
  public void onPurchasesUpdated(BillingResult result, List<Purchase> purchases) {
    // If the host is detached, the client is missing, billing is not ready, or the list is null,
    // the update is dropped without any toast, even for a cancellation.
    if (host.getActivity() != null && host.billingClient != null && purchases != null && host.billingReady) {
      int responseCode = result.getResponseCode();

      switch (responseCode) {

        // USER_CANCELED and the default branch show the same toast; only OK goes further.
        case BillingResponseCode.USER_CANCELED:
          Toast.makeText(host.getActivity(), "Cancelled", Toast.LENGTH_SHORT).show();
          break;

        case BillingResponseCode.OK:
          // Each purchase is handled on its own. Because of the else-if, a purchase whose SKUs
          // include both names takes only the monthly branch.
          for (Purchase purchase : purchases) {

            // Pending purchases reach an empty branch and any other state is ignored, so neither
            // is verified nor acknowledged here.
            if (purchase.getPurchaseState() == Purchase.PurchaseState.PURCHASED) {

              if (purchase.getSkus().contains("1_month_subscription")) {

                // Already acknowledged purchases are skipped, so a repeated update does not send
                // the same purchase to verification or acknowledgment again.
                if (!purchase.isAcknowledged()) {
                  // The host is dismissed before the dialog is shown. In the logged-in branch this
                  // method never ends the progress it starts here.
                  host.showProgress();
                  host.dismiss();

                  String token = purchase.getPurchaseToken();

                  // These acknowledge params serve both branches: they go to the verify callback,
                  // or are acknowledged at once.
                  AcknowledgePurchaseParams productInfo = AcknowledgePurchaseParams.newBuilder()
                      .setPurchaseToken(token)
                      .build();

                  if (host.isLoggedIn()) {
                    Map<String, Object> stringObjectMap = new HashMap<>();

                    stringObjectMap.put("token", purchase.getPurchaseToken());
                    stringObjectMap.put("orderId", purchase.getOrderId());
                    PremiumSubscriptionDialog builder = new PremiumSubscriptionDialog("month", false);
                    // setCancelable(false) stops back presses and outside taps from closing the
                    // dialog while the purchase is being processed.
                    builder.setCancelable(false);
                    builder.show(host.getParentFragmentManager(), "");

                    FirebaseFunctions client = FirebaseFunctions.getInstance();

                    // The monthly plan calls monthly_sub_i_buy. Its result goes to
                    // PurchaseVerifyCallback with the dialog and params, and a failed call goes to
                    // PurchaseFailureListener.
                    client.getHttpsCallable("monthly_sub_i_buy")
                        .call(stringObjectMap)
                        .continueWith(new PurchaseVerifyCallback(host, builder, productInfo))
                        .addOnFailureListener(new PurchaseFailureListener());
                  } else {
                    // Without login, PremiumSubscriptionDialog is built with true instead of false, and the
                    // purchase is acknowledged locally right away.
                    PremiumSubscriptionDialog builder = new PremiumSubscriptionDialog("month", true);
                    builder.setCancelable(false);
                    builder.show(host.getParentFragmentManager(), "");
                    host.dismissProgress();
                    // The host's acknowledgeListener receives the result of this acknowledgment.
                    host.billingClient.acknowledgePurchase(productInfo, host.acknowledgeListener);
                  }

                }

              } else if (purchase.getSkus().contains("1_year_subscription")) {

                // The yearly branch mirrors the monthly one, using "year" for the dialog and the
                // yearly_sub_i_buy callable.
                if (!purchase.isAcknowledged()) {
                  host.showProgress();
                  host.dismiss();

                  String token = purchase.getPurchaseToken();

                  AcknowledgePurchaseParams productInfo = AcknowledgePurchaseParams.newBuilder()
                      .setPurchaseToken(token)
                      .build();

                  if (host.isLoggedIn()) {
                    Map<String, Object> stringObjectMap = new HashMap<>();

                    stringObjectMap.put("token", purchase.getPurchaseToken());
                    stringObjectMap.put("orderId", purchase.getOrderId());
                    PremiumSubscriptionDialog builder = new PremiumSubscriptionDialog("year", false);
                    builder.setCancelable(false);
                    builder.show(host.getParentFragmentManager(), "");

                    FirebaseFunctions client = FirebaseFunctions.getInstance();

                    // Unlike the monthly branch, the result here is handled by
                    // PurchaseVerificationCallback instead of PurchaseVerifyCallback.
                    client.getHttpsCallable("yearly_sub_i_buy")
                        .call(stringObjectMap)
                        .continueWith(new PurchaseVerificationCallback(host, builder, productInfo))
                        .addOnFailureListener(new PurchaseFailureListener());

                  } else {
                    PremiumSubscriptionDialog builder = new PremiumSubscriptionDialog("year", true);
                    builder.setCancelable(false);
                    builder.show(host.getParentFragmentManager(), "");
                    host.dismissProgress();
                    host.billingClient.acknowledgePurchase(productInfo, host.acknowledgeListener);
                  }

                }
              }

            } else if (purchase.getPurchaseState() == Purchase.PurchaseState.PENDING) {

            }
          }
          break;

        // Any other response code, including errors, is also reported as Cancelled.
        default:
          Toast.makeText(host.getActivity(), "Cancelled", Toast.LENGTH_SHORT).show();
          break;
      }
    }
  }
}
