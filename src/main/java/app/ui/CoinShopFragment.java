/*
 * Coin shop screen that wires its back button and six buy buttons, then opens a billing
 * connection. When setup answers OK, it queries all six in-app products using BillingListener, the
 * same object that receives purchase updates. The first pack is bought inline by buy400Coins; the
 * other five use listener classes that hold this fragment. The connection ends in onDestroy.
 */
package app.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingClientStateListener;
import com.android.billingclient.api.BillingFlowParams;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.SkuDetailsParams;
import com.galtator.android.R;

import java.util.Arrays;

/**
 * The coin shop (tag "give_coins"): six coin packs bought through billing; its back button returns
 * to the caller ("settings", "posts" or "show").
 */
public class CoinShopFragment extends Fragment {
    public String caller;
    public String callerData;
    public BillingClient billingClient;

    /**
     * A fragment the system rebuilds goes through this constructor, so its caller is "settings".
     */
    public CoinShopFragment() {
        this("settings");
    }

    public CoinShopFragment(String caller) {
        this.caller = caller;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_coin_shop, container, false);
        view.findViewById(R.id.back_button_in_coin_shop).setOnClickListener(new TabNavigationClickListener(this));
        // Only this button uses a lambda into this class; the other five use separate listener
        // classes.
        view.findViewById(R.id.buy_first_thing_coins_buy_coins).setOnClickListener(v -> buy400Coins());
        view.findViewById(R.id.buy_second_thing_coins_buy_coins).setOnClickListener(new CoinPurchaseClickListener(this));
        view.findViewById(R.id.buy_third_thing_coins_buy_coins).setOnClickListener(new CoinPurchaseListener(this));
        view.findViewById(R.id.buy_fourth_thing_coins_buy_coins).setOnClickListener(new CoinPurchaseClickListener2(this));
        view.findViewById(R.id.buy_fifth_thing_coins_buy_coins).setOnClickListener(new CoinPurchaseClickListener3(this));
        view.findViewById(R.id.buy_sixth_thing_coins_buy_coins).setOnClickListener(new BuyCoinsClickListener(this));

        // One listener object serves both purchase updates and the product-details answer.
        BillingListener billingListener = new BillingListener(this);
        billingClient = BillingClient.newBuilder(requireContext()).setListener(billingListener).enablePendingPurchases().build();
        billingClient.startConnection(new BillingClientStateListener() {
            @Override
            public void onBillingSetupFinished(BillingResult billingResult) {
                if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.OK) {
                    billingClient.querySkuDetailsAsync(SkuDetailsParams.newBuilder().setType(BillingClient.SkuType.INAPP)
                            .setSkusList(Arrays.asList("400_coins", "1500_coins", "3600_coins", "8400_coins",
                                    "16000_coins", "40000_coins")).build(), billingListener);
                }
            }

            @Override
            public void onBillingServiceDisconnected() {
            }
        });
        return view;
    }

    @Override
    public void onDestroy() {
        // The connection is ended only if onCreateView created a client.
        if (billingClient != null) {
            billingClient.endConnection();
        }
        super.onDestroy();
    }

    /** The 400-coin pack, bought like the other five. */
    void buy400Coins() {
        // The single product is queried on each tap, and a purchase starts with the first details
        // returned. An error or an empty list does nothing.
        billingClient.querySkuDetailsAsync(SkuDetailsParams.newBuilder().setType(BillingClient.SkuType.INAPP)
                .setSkusList(Arrays.asList("400_coins")).build(), (billingResult, list) -> {
            if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.OK && list != null && !list.isEmpty()) {
                // requireActivity throws if the fragment has detached before the query answers.
                billingClient.launchBillingFlow(requireActivity(), BillingFlowParams.newBuilder().setSkuDetails(list.get(0)).build());
            }
        });
    }
}
