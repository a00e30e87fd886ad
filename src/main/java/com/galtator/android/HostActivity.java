/*
 * Shows a purchase screen with a reason line, two subscription buttons, a close button and two
 * clickable links, and owns a BillingClient from view creation until onDestroy. billingReady
 * follows the client's connection state, and every button or link handler receives the fragment
 * itself. Purchases reported to onPurchasesUpdated that are new and unacknowledged each open a
 * non-cancellable dialog and call a server function, and the callback gets the acknowledgement
 * params. premium is first set from a local gate when the view appears and can be refreshed from
 * Firestore. Closing removes the fragment and restores the caller through callerTag and listener.
 */
package com.galtator.android;

import android.content.Context;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.method.LinkMovementMethod;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.android.billingclient.api.AcknowledgePurchaseParams;
import com.android.billingclient.api.AcknowledgePurchaseResponseListener;
import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingClientStateListener;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.PurchasesUpdatedListener;

import com.google.android.gms.tasks.Task;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.auth.FirebaseUser;
import com.google.firebase.firestore.FirebaseFirestore;
import com.google.firebase.functions.FirebaseFunctions;
import com.google.firebase.functions.HttpsCallableResult;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import app.ui.ActionFragmentListener;
import app.ui.PremiumGate;
import app.ui.PremiumStatusCallback2;
import app.ui.PremiumSubscriptionDialog;
import app.ui.PurchaseVerificationCallback2;
import app.ui.PurchaseVerifyCallback3;
import app.ui.PrivacyPolicyLinkSpan2;
import app.ui.SubscriptionClickListener;
import app.ui.SubscriptionClickListener2;
import app.ui.TermsLinkSpan;

/**
 * The "buy premium" screen, added over a locked feature: the reason, monthly and yearly
 * subscriptions, terms and privacy links, and a close button that gives the caller back its view.
 */
public class HostActivity extends Fragment implements PurchasesUpdatedListener {

    /** Told when the screen closes, so an activity caller can show its own view again. */
    public interface ScrollRevealListener {
        void revealScrollView();
    }

    public String reason;
    public String callerTag;
    public ScrollRevealListener listener;
    public BillingClient billingClient;
    public boolean billingReady;
    public boolean premium;
    public AcknowledgePurchaseResponseListener billingCallback = result -> { };

    /**
     * Lets the framework recreate the fragment without arguments. It then has an empty reason and
     * caller tag and no listener, so onActionSelected passes "" to showTab and tells nobody.
     */
    public HostActivity() {
        this("", "");
    }

    public HostActivity(String reason, String callerTag) {
        this.reason = reason;
        this.callerTag = callerTag;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_buy_premium, container, false);
        ((TextView) view.findViewById(R.id.text_saying_why_buy_premium))
                .setText(getString(R.string.premium_reason, reason));
        view.findViewById(R.id.buy_monthly_premium_button).setOnClickListener(new SubscriptionClickListener(this));
        view.findViewById(R.id.buy_yearly_premium_button).setOnClickListener(new SubscriptionClickListener2(this));
        view.findViewById(R.id.close_buy_premium_button).setOnClickListener(new ActionFragmentListener(this));

        String terms = getString(R.string.terms_of_service);
        // Three spaces separate the two link texts, which is why the second span starts at
        // terms.length() + 3. For example, a 16-character terms text puts the privacy span at 19
        // through the end. Changing the separator means changing that offset.
        SpannableString links = new SpannableString(terms + "   " + getString(R.string.privacy_policy));
        links.setSpan(new TermsLinkSpan(this), 0, terms.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        links.setSpan(new PrivacyPolicyLinkSpan2(this), terms.length() + 3, links.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        TextView linksView = view.findViewById(R.id.text_terms_and_privacy_buy_premium);
        linksView.setText(links);
        // Without LinkMovementMethod the clickable spans would not receive taps.
        linksView.setMovementMethod(LinkMovementMethod.getInstance());

        // setListener(this) routes every purchase result to onPurchasesUpdated.
        billingClient = BillingClient.newBuilder(requireContext()).setListener(this).enablePendingPurchases().build();
        billingClient.startConnection(new BillingClientStateListener() {
            @Override
            public void onBillingSetupFinished(BillingResult billingResult) {
                // Only an OK setup marks billing ready. Any other code, or a later disconnect,
                // leaves it false, and nothing in this class reconnects.
                billingReady = billingResult.getResponseCode() == BillingClient.BillingResponseCode.OK;
            }

            @Override
            public void onBillingServiceDisconnected() {
                billingReady = false;
            }
        });
        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        // Runs after onCreateView, so getView() is non-null and setPremiumStatus can hide the buy
        // buttons. The value comes from the local PremiumGate, not from the server.
        setPremiumStatus(this, new PremiumGate(getContext()).isPremium());
    }

    @Override
    public void onDestroy() {
        // The null check covers a fragment that is destroyed without onCreateView ever having run.
        if (billingClient != null) {
            billingClient.endConnection();
        }
        super.onDestroy();
    }

    /** A bought subscription is verified on the server, then acknowledged by the callbacks. */
    @Override
    public void onPurchasesUpdated(BillingResult billingResult, List<Purchase> purchases) {
        // Returns early when the fragment is detached (getParentFragmentManager needs a host),
        // when the list is null, or on any non-OK result such as a user cancel.
        if (getActivity() == null || purchases == null
                || billingResult.getResponseCode() != BillingClient.BillingResponseCode.OK) {
            return;
        }
        for (Purchase purchase : purchases) {
            // Pending purchases and those already acknowledged are skipped, so repeated updates do
            // not verify the same token again.
            if (purchase.getPurchaseState() != Purchase.PurchaseState.PURCHASED || purchase.isAcknowledged()) {
                continue;
            }
            // A purchase whose SKUs include "1_month_subscription" takes the monthly path; every
            // other purchased SKU is treated as yearly. That choice picks the dialog label, the
            // server function and the callback class.
            boolean monthly = purchase.getSkus().contains("1_month_subscription");
            AcknowledgePurchaseParams params = AcknowledgePurchaseParams.newBuilder()
                    .setPurchaseToken(purchase.getPurchaseToken()).build();
            Map<String, Object> data = new HashMap<>();
            data.put("token", purchase.getPurchaseToken());
            data.put("orderId", purchase.getOrderId());
            PremiumSubscriptionDialog dialog = new PremiumSubscriptionDialog(monthly ? "month" : "year", false);
            // Back presses and outside taps cannot close the dialog while verification runs.
            dialog.setCancelable(false);
            dialog.show(getParentFragmentManager(), "");
            // The server receives only token and orderId. The acknowledgement params go to the
            // callback, so acknowledging cannot happen before the call's result arrives.
            Task<HttpsCallableResult> verification = FirebaseFunctions.getInstance()
                    .getHttpsCallable(monthly ? "monthly_sub_i_buy" : "yearly_sub_i_buy").call(data);
            verification.continueWith(monthly ? new PurchaseVerificationCallback2(this, dialog, params)
                    : new PurchaseVerifyCallback3(this, dialog, params));
        }
    }

    /** Reads the user's premium document; PremiumStatusCallback2 stores and shows the answer. */
    public void refreshPremiumState() {
        FirebaseUser user = FirebaseAuth.getInstance().getCurrentUser();
        // Sends nothing without a signed-in user or an attached context. The callback receives an
        // editor for the "is_user_gifted" prefs file along with the fragment.
        if (user != null && getContext() != null) {
            FirebaseFirestore.getInstance().collection("premium").document(user.getUid()).get()
                    .addOnCompleteListener(new PremiumStatusCallback2(this,
                            getContext().getSharedPreferences("is_user_gifted", Context.MODE_PRIVATE).edit()));
        }
    }

    /** Paid users see that they have premium instead of the buy buttons. */
    public static void setPremiumStatus(HostActivity fragment, boolean premium) {
        fragment.premium = premium;
        View view = fragment.getView();
        // Only true changes the view. false just records the flag and leaves the buy buttons as
        // they are, and with no view yet only the field is set.
        if (view != null && premium) {
            ((TextView) view.findViewById(R.id.text_saying_why_buy_premium)).setText(R.string.premium_owned);
            view.findViewById(R.id.buy_monthly_premium_button).setVisibility(View.GONE);
            view.findViewById(R.id.buy_yearly_premium_button).setVisibility(View.GONE);
        }
    }

    /**
     * Opens this screen over an activity the way the lock screen's whitelist does: the content is
     * hidden until the close button gives it back through listener.
     */
    public static void showOver(FragmentActivity activity, int contentId, String reason, ScrollRevealListener listener) {
        HostActivity premium = new HostActivity(reason, "activity");
        premium.listener = listener;
        // INVISIBLE keeps the content's layout space while the fragment covers it; the content
        // stays hidden until the listener reveals it.
        activity.findViewById(contentId).setVisibility(View.INVISIBLE);
        // android.R.id.content is the activity's root container, so the fragment is drawn over all
        // of its views.
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, premium, "buy premium").show(premium).commit();
    }

    /** Close: removes this screen, shows the caller's fragment again and tells the listener. */
    public void onActionSelected() {
        FragmentActivity activity = getActivity();
        if (activity == null) {
            return;
        }
        // Under after_login, callerTag names the tab to bring back; showOver always passes
        // "activity" here.
        if (activity instanceof after_login) {
            ((after_login) activity).showTab(callerTag);
        }
        // The removal is committed before the listener is told, so a listener that reveals its
        // view does so as the fragment leaves.
        activity.getSupportFragmentManager().beginTransaction().remove(this).commit();
        if (listener != null) {
            listener.revealScrollView();
        }
    }
}
