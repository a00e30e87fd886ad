/*
 * Builds the settings screen. onCreateView wires each button to a listener that holds this
 * fragment, hides the invite button once a code was entered, and turns the terms text into two
 * tappable spans. It then opens a billing connection, and a successful setup asks for owned
 * subscriptions. A completed subscription stores its token in accountId and shows the change
 * button labelled with the other period. The premium flag comes first from PremiumGate in
 * onViewCreated and later through setPremiumState, which also hides the progress bar; refreshState
 * asks Firestore and lets PremiumCheckListener apply the answer. The billing connection is closed
 * in onDestroy.
 */
package app.ui;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.method.LinkMovementMethod;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.android.billingclient.api.AcknowledgePurchaseResponseListener;
import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingClientStateListener;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.SkuDetailsParams;
import com.galtator.android.R;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.auth.FirebaseUser;
import com.google.firebase.firestore.FirebaseFirestore;

import java.util.Arrays;

/**
 * The settings tab (tag "setting"): premium subscription, coin shop, username, Google account,
 * invite code, rating the app and the terms link.
 */
public class BillingFragment extends Fragment {
    /**
     * Created in onCreateView and read by the listeners through this fragment. It is null before
     * that, which is why onDestroy checks it.
     */
    public BillingClient billingClient;
    /**
     * Set from the setup result and cleared by a disconnect. It is true only while setup last
     * answered OK.
     */
    public boolean billingReady;
    /** The purchase token of the subscription owned now, replaced by an upgrade or downgrade. */
    public String accountId;
    /**
     * Holds the last value passed to setPremiumState.
     */
    public boolean premium;
    public AcknowledgePurchaseResponseListener acknowledgeListener = result -> { };

    /**
     * Each listener receives this fragment so it can reach the public fields and the static
     * helpers below.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_settings, container, false);
        view.findViewById(R.id.premium_subscription_button_in_settings).setOnClickListener(new ClickDelegateListener(this));
        view.findViewById(R.id.close_subscription_panel_in_settings).setOnClickListener(new ViewModelClickListener(this));
        view.findViewById(R.id.subscribe_monthly_button_in_settings).setOnClickListener(new SubscribeMonthlyClickListener(this));
        view.findViewById(R.id.subscribe_yearly_button_in_settings).setOnClickListener(new SubscriptionClickListener3(this));
        Button change = view.findViewById(R.id.change_subscription_button_in_settings);
        change.setOnClickListener(new SubscriptionChangeClickListener(this, change));
        view.findViewById(R.id.coin_shop_button_in_settings).setOnClickListener(new SettingsButtonClickListener(this));
        view.findViewById(R.id.change_username_button_in_settings).setOnClickListener(new UsernameChangeClickListener(this));
        view.findViewById(R.id.link_account_button_in_settings).setOnClickListener(new ShowInfoClickListener(this));
        Button invite = view.findViewById(R.id.invite_button_in_settings);
        invite.setOnClickListener(new InviteCodeClickListener3(this, invite));
        // onInviteCodeShown writes this flag. When the preference was never written, the false
        // default keeps the button visible.
        if (requireContext().getSharedPreferences("invite", Context.MODE_PRIVATE).getBoolean("code_entered", false)) {
            invite.setVisibility(View.GONE);
        }
        view.findViewById(R.id.rate_app_button_in_settings).setOnClickListener(new StorePageClickListener(this));
        TextView terms = view.findViewById(R.id.terms_text_in_settings);
        String termsText = getString(R.string.terms_of_service);
        // The three spaces separate the two links. That is why the privacy span starts at
        // termsText.length() + 3. For example, a 16-character terms text gives a terms span of
        // 0–16 and a privacy span from 19 to the end.
        SpannableString link = new SpannableString(termsText + "   " + getString(R.string.privacy_policy));
        link.setSpan(new TermsLinkSpan2(this), 0, termsText.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        link.setSpan(new PrivacyPolicyLinkSpan(this), termsText.length() + 3, link.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        terms.setText(link);
        // Without LinkMovementMethod the spans are drawn, but taps on them are not delivered.
        terms.setMovementMethod(LinkMovementMethod.getInstance());

        // Purchase updates go to PurchaseUpdateListener. Pending purchases are enabled because the
        // billing library requires it before build.
        billingClient = BillingClient.newBuilder(requireContext()).setListener(new PurchaseUpdateListener(this))
                .enablePendingPurchases().build();
        billingClient.startConnection(new BillingClientStateListener() {
            @Override
            public void onBillingSetupFinished(BillingResult billingResult) {
                billingReady = billingResult.getResponseCode() == BillingClient.BillingResponseCode.OK;
                if (billingReady) {
                    // Only subscriptions are queried here. Coin packs are one-time products
                    // handled by CoinShopFragment.
                    billingClient.queryPurchasesAsync(BillingClient.SkuType.SUBS, (result, purchases) -> {
                        for (Purchase purchase : purchases) {
                            // Pending or other non-purchased states are skipped, so the change
                            // button appears only for a completed subscription.
                            if (purchase.getPurchaseState() == Purchase.PurchaseState.PURCHASED) {
                                showOwnedSubscription(purchase);
                            }
                        }
                    });
                }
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
        // This runs after onCreateView has returned, so getView() inside setPremiumState is
        // non-null and the premium text can be set.
        setPremiumState(this, new PremiumGate(getContext()).isPremium());
    }

    @Override
    public void onDestroy() {
        // The connection is ended only if onCreateView built a client.
        if (billingClient != null) {
            billingClient.endConnection();
        }
        super.onDestroy();
    }

    /** The owned subscription can be switched to the other period. */
    void showOwnedSubscription(Purchase purchase) {
        // The token is stored even when the view is gone, so a later change still has it.
        accountId = purchase.getPurchaseToken();
        // The purchases callback can arrive after the view was destroyed. This check skips the
        // button update in that case.
        if (getView() != null) {
            Button change = getView().findViewById(R.id.change_subscription_button_in_settings);
            // A yearly subscription offers a downgrade, and anything else offers an upgrade. For
            // example, SKUs ["1_month_subscription"] give the "upgrade to yearly" label.
            change.setText(purchase.getSkus().contains("1_year_subscription")
                    ? R.string.downgrade_to_monthly : R.string.upgrade_to_yearly);
            change.setVisibility(View.VISIBLE);
        }
    }

    /** The premium button: shows the subscription panel and asks billing for both prices. */
    public static void onButtonClick(BillingFragment fragment) {
        // The view must exist, which holds while its button is being clicked.
        View view = fragment.getView();
        view.findViewById(R.id.subscription_panel_in_settings).setVisibility(View.VISIBLE);
        // Both SKUs are asked for in one query. SubscriptionPriceListener receives the two price
        // texts and the two subscribe buttons to fill in.
        SkuDetailsParams params = SkuDetailsParams.newBuilder().setType(BillingClient.SkuType.SUBS)
                .setSkusList(Arrays.asList("1_month_subscription", "1_year_subscription")).build();
        fragment.billingClient.querySkuDetailsAsync(params, new SubscriptionPriceListener(fragment,
                view.findViewById(R.id.text_saying_monthly_price),
                view.findViewById(R.id.subscribe_monthly_button_in_settings),
                view.findViewById(R.id.subscribe_yearly_button_in_settings),
                view.findViewById(R.id.text_saying_yearly_price)));
    }

    /** The panel's close button. */
    public static void onActionClicked(BillingFragment fragment) {
        fragment.dismiss();
    }

    /** Hides the subscription panel. */
    public void dismiss() {
        // This helper and the two progress helpers check getView() because they can be reached
        // from async callbacks after the view is gone.
        if (getView() != null) {
            getView().findViewById(R.id.subscription_panel_in_settings).setVisibility(View.GONE);
        }
    }

    public void showProgress() {
        if (getView() != null) {
            getView().findViewById(R.id.progress_bar_in_settings).setVisibility(View.VISIBLE);
        }
    }

    public void dismissProgress() {
        if (getView() != null) {
            getView().findViewById(R.id.progress_bar_in_settings).setVisibility(View.GONE);
        }
    }

    /**
     * The flag is stored before the view is touched, so it is kept even without a view. The
     * progress bar is hidden in either case, which ends any wait started by showProgress.
     */
    public static void setPremiumState(BillingFragment fragment, boolean premium) {
        fragment.premium = premium;
        fragment.dismissProgress();
        // A non-premium state clears the label to an empty string instead of showing a message.
        if (fragment.getView() != null) {
            ((TextView) fragment.getView().findViewById(R.id.text_saying_premium_state))
                    .setText(premium ? fragment.getString(R.string.premium_owned) : "");
        }
    }

    /** Reads the user's premium document; PremiumCheckListener stores and shows the answer. */
    public void refreshState() {
        FirebaseUser user = FirebaseAuth.getInstance().getCurrentUser();
        // Without a signed-in user or an attached context, nothing is read and no listener fires,
        // so the shown state stays as it was.
        if (user != null && getContext() != null) {
            // The document id is the user's uid. The listener also receives an editor for the
            // "is_user_gifted" preferences so it can write there.
            FirebaseFirestore.getInstance().collection("premium").document(user.getUid()).get()
                    .addOnCompleteListener(new PremiumCheckListener(this,
                            getContext().getSharedPreferences("is_user_gifted", Context.MODE_PRIVATE).edit()));
        }
    }

    public boolean isLoggedIn() {
        return FirebaseAuth.getInstance().getCurrentUser() != null;
    }

    /** The posting name, or the marker "no_name_found_135" while none is saved. */
    public String getSavedName() {
        return requireContext().getSharedPreferences("name_online_for_post", Context.MODE_PRIVATE)
                .getString("name", "no_name_found_135");
    }

    /** A friend's invite code was accepted: the invite button stays hidden from now on. */
    public void onInviteCodeShown() {
        // apply writes in the background. The next onCreateView reads this flag and hides the
        // invite button.
        requireContext().getSharedPreferences("invite", Context.MODE_PRIVATE).edit().putBoolean("code_entered", true).apply();
    }

    /** GoogleSignInFragment's answer (request code 254, extra "sign_in"). */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only an extra equal to "google" changes the label. A null intent, another request code
        // or another answer leaves the button as it was.
        if (requestCode == 254 && data != null && "google".equals(data.getStringExtra("sign_in")) && getView() != null) {
            ((Button) getView().findViewById(R.id.link_account_button_in_settings)).setText(R.string.settings_linked_account);
        }
    }
}
