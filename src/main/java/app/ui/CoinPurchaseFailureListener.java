/*
 * Receives the failure of the coin purchase call and takes no action.
 */
package app.ui;

import com.google.android.gms.tasks.OnFailureListener;

public final class CoinPurchaseFailureListener implements OnFailureListener {
  public CoinPurchaseFailureListener() {
  }

  @Override
  public void onFailure(Exception result) {
  }
}
