package app.ui;

import android.util.Log;
import android.widget.Button;
import android.widget.TextView;
import android.widget.Toast;

import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.SkuDetails;
import com.galtator.android.R;

import java.util.Iterator;
import java.util.List;

import billing.BillingPurchaseListener;
import billing.BillingResult;
import billing.ConsumeRequest;
import billing.SkuDetailsListener;

public final class BillingListener implements SkuDetailsListener, BillingPurchaseListener {
    public final CoinShopFragment sto;

    public BillingListener(CoinShopFragment store) {
        this.sto = store;
    }

    @Override // billing.SkuDetailsListener
    public void showSkuDetails(BillingResult billingResult, List list) {
        if (billingResult.responseCode == 0) {
            TextView textView = (Button) this.sto.getHostActivity().findViewById(R.id.buy_first_thing_coins_buy_coins);
            TextView textView2 = (Button) this.sto.getHostActivity().findViewById(R.id.buy_second_thing_coins_buy_coins);
            TextView textView3 = (Button) this.sto.getHostActivity().findViewById(R.id.buy_third_thing_coins_buy_coins);
            TextView textView4 = (Button) this.sto.getHostActivity().findViewById(R.id.buy_fourth_thing_coins_buy_coins);
            TextView textView5 = (Button) this.sto.getHostActivity().findViewById(R.id.buy_fifth_thing_coins_buy_coins);
            TextView textView6 = (Button) this.sto.getHostActivity().findViewById(R.id.buy_sixth_thing_coins_buy_coins);
            for (int i = 0; i < list.size(); i++) {
                if (((SkuDetails) list.get(i)).c().equals("400_coins")) {
                    textView.setText("400 coins | ".concat(((SkuDetails) list.get(i)).a()).concat(" ").concat(((SkuDetails) list.get(i)).b()));
                } else if (((SkuDetails) list.get(i)).c().equals("1500_coins")) {
                    textView2.setText("1500 coins | ".concat(((SkuDetails) list.get(i)).a()).concat(" ").concat(((SkuDetails) list.get(i)).b()));
                } else if (((SkuDetails) list.get(i)).c().equals("3600_coins")) {
                    textView3.setText("3600 coins | ".concat(((SkuDetails) list.get(i)).a()).concat(" ").concat(((SkuDetails) list.get(i)).b()));
                } else if (((SkuDetails) list.get(i)).c().equals("8400_coins")) {
                    textView4.setText("8400 coins | ".concat(((SkuDetails) list.get(i)).a()).concat(" ").concat(((SkuDetails) list.get(i)).b()));
                } else if (((SkuDetails) list.get(i)).c().equals("16000_coins")) {
                    textView5.setText("16000 coins | ".concat(((SkuDetails) list.get(i)).a()).concat(" ").concat(((SkuDetails) list.get(i)).b()));
                } else if (((SkuDetails) list.get(i)).c().equals("40000_coins")) {
                    textView6.setText("40000 coins | ".concat(((SkuDetails) list.get(i)).a()).concat(" ").concat(((SkuDetails) list.get(i)).b()));
                }
            }
        }
    }

    @Override // billing.BillingPurchaseListener
    public void handlePurchases(BillingResult billingResult, List list) {
        if (this.sto.billingClient != null) {
            int i = billingResult.responseCode;
            if (i != 0 || list == null) {
                if (i == 1) {
                    Toast.makeText(this.sto.getHostActivity(), "Cancelled", 0).show();
                    return;
                } else {
                    Log.w("stupasdasd", String.valueOf(i));
                    return;
                }
            }
            Iterator it = list.iterator();
            while (it.hasNext()) {
                Purchase purchase = (Purchase) it.next();
                if (purchase.b() != 1) {
                    if (purchase.b() == 2) {
                        Toast.makeText(this.sto.getHostActivity(), "purchase is being processed", 0).show();
                    } else {
                        Toast.makeText(this.sto.getHostActivity(), "purchase is being processed", 0).show();
                    }
                } else if (purchase.e().equals("400_coins")) {
                    String token = purchase.d();
                    if (token == null) {
                        throw new IllegalArgumentException("Purchase token must be set");
                    }
                    ConsumeRequest request = new ConsumeRequest();
                    request.purchaseToken = token;
                    this.sto.billingManager.consume(request, new Coins400Listener(this.sto, purchase));
                } else if (purchase.e().equals("1500_coins")) {
                    String token = purchase.d();
                    if (token == null) {
                        throw new IllegalArgumentException("Purchase token must be set");
                    }
                    ConsumeRequest request = new ConsumeRequest();
                    request.purchaseToken = token;
                    this.sto.billingManager.consume(request, new Coins1500Listener(this.sto, purchase));
                } else if (purchase.e().equals("3600_coins")) {
                    String token = purchase.d();
                    if (token == null) {
                        throw new IllegalArgumentException("Purchase token must be set");
                    }
                    ConsumeRequest request = new ConsumeRequest();
                    request.purchaseToken = token;
                    this.sto.billingManager.consume(request, new Coins3600Listener(this.sto, purchase));
                } else if (purchase.e().equals("8400_coins")) {
                    String token = purchase.d();
                    if (token == null) {
                        throw new IllegalArgumentException("Purchase token must be set");
                    }
                    ConsumeRequest request = new ConsumeRequest();
                    request.purchaseToken = token;
                    this.sto.billingManager.consume(request, new Coins8400Listener(this.sto, purchase));
                } else if (purchase.e().equals("16000_coins")) {
                    String token = purchase.d();
                    if (token == null) {
                        throw new IllegalArgumentException("Purchase token must be set");
                    }
                    ConsumeRequest request = new ConsumeRequest();
                    request.purchaseToken = token;
                    this.sto.billingManager.consume(request, new Coins16000Listener(this.sto, purchase));
                } else if (purchase.e().equals("40000_coins")) {
                    String token = purchase.d();
                    if (token == null) {
                        throw new IllegalArgumentException("Purchase token must be set");
                    }
                    ConsumeRequest request = new ConsumeRequest();
                    request.purchaseToken = token;
                    this.sto.billingManager.consume(request, new Coins40000Listener(this.sto, purchase));
                }
            }
        }
    }
}
