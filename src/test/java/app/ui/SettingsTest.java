/*
 * Robolectric tests for the settings tab of the after_login activity. Each test builds a fresh
 * activity with an anonymous Firebase user, switches the bottom navigation to settings and takes
 * the BillingFragment found under the tag "setting". It then clicks views in that fragment or in
 * the dialogs and fragments it opens. The helpers idle the main looper after a click, so fragment
 * commits, toasts and task continuations have run before any assertion. getNextStartedActivity
 * pops one recorded intent per call and ShadowToast reports only the latest toast, so the order of
 * clicks and checks matters.
 */
package app.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.android.billingclient.api.AcknowledgePurchaseParams;
import com.galtator.android.HostActivity;
import com.galtator.android.R;
import com.galtator.android.after_login;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.functions.FirebaseFunctions;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class SettingsTest {
    /**
     * A new activity is built for every test; every fragment and dialog is looked up through its
     * support fragment manager.
     */
    private after_login shell;
    /**
     * This is the settings fragment taken from the "setting" tag once the tab switch has
     * committed; it stays null if the lookup runs before the transaction.
     */
    private BillingFragment settings;

    @Before
    public void openSettingsTab() {
        // The sign-in starts before the activity is built, so code that reads the current user has
        // one, such as the invite test reading its uid. The returned task is not waited on.
        FirebaseAuth.getInstance().signInAnonymously();
        shell = Robolectric.buildActivity(after_login.class).setup().get();
        ((BottomNavigationView) shell.findViewById(R.id.nav_view)).setSelectedItemId(R.id.navigation_settings);
        // Idling lets the pending fragment transaction from the navigation change commit; without
        // it findFragmentByTag would return null.
        idle();
        settings = (BillingFragment) shell.getSupportFragmentManager().findFragmentByTag("setting");
        // The shell's own start (first-run setup) is not part of these jobs.
        while (shadowOf(shell).getNextStartedActivity() != null) {
        }
    }

    /**
     * Runs every task queued on the paused main looper, including fragment commits, dialog shows
     * and callbacks posted to the main thread.
     */
    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Looks the view up in the settings fragment's own hierarchy and then idles. Views inside
     * dialogs are clicked directly, because they are not in that hierarchy.
     */
    private void click(int id) {
        settings.getView().findViewById(id).performClick();
        idle();
    }

    /**
     * Spans are returned in text order across the whole text, so index 0 is the first link and 1
     * the second. The cast fails if the text is not Spanned, and an index past the last span
     * throws.
     */
    private static void clickSpan(TextView view, int index) {
        Spanned text = (Spanned) view.getText();
        text.getSpans(0, text.length(), ClickableSpan.class)[index].onClick(view);
    }

    /**
     * Returns null once the fragment has been removed, which the tests use to confirm that a
     * dialog or panel closed.
     */
    private Fragment dialog(String tag) {
        return shell.getSupportFragmentManager().findFragmentByTag(tag);
    }

    @Test
    public void changeTheNameThenARetryInsideThreeDaysIsRefused() {
        click(R.id.change_username_button_in_settings);
        // The username dialog is taken right after the click, because click already idled and the
        // dialog is attached by then.
        UsernameDialogFragment dialog = (UsernameDialogFragment) dialog("");
        ((EditText) dialog.getView().findViewById(R.id.edit_text_to_enter_your_username)).setText("Sam");
        dialog.getView().findViewById(R.id.ok_to_set_name).performClick();
        idle();
        // The accepted name is stored in the "name_online_for_post" preferences under "name".
        assertEquals("Sam", shell.getSharedPreferences("name_online_for_post", Context.MODE_PRIVATE).getString("name", ""));

        // A second attempt right after the first falls inside the three-day window, so it is
        // refused with a toast and no dialog opens.
        click(R.id.change_username_button_in_settings);
        assertEquals("You can't change your name more than once every 3 days", ShadowToast.getTextOfLatestToast());
        assertNull(dialog(""));
    }

    @Test
    public void rateTermsAndPrivacyLinksStartTheirIntents() {
        click(R.id.rate_app_button_in_settings);
        // setUp drained earlier intents, so each call here pops the one intent caused by the click
        // just before it: rating first, then terms, then privacy.
        assertEquals("market://details?id=com.galtator.android", shadowOf(shell).getNextStartedActivity().getDataString());
        // Both links are spans in the same TextView: span 0 opens the terms and span 1 the privacy
        // page.
        clickSpan(settings.getView().findViewById(R.id.terms_text_in_settings), 0);
        assertEquals("https://terms.example/home", shadowOf(shell).getNextStartedActivity().getDataString());
        clickSpan(settings.getView().findViewById(R.id.terms_text_in_settings), 1);
        assertEquals("https://privacy-policy.example/home", shadowOf(shell).getNextStartedActivity().getDataString());
    }

    @Test
    public void premiumPanelShowsTheUnavailableStateAndBuysNothing() {
        click(R.id.premium_subscription_button_in_settings);
        // The field is read directly; the test expects it to be false here, which sends the panel
        // into its unavailable branch.
        assertFalse(settings.billingReady);
        assertEquals(View.VISIBLE, settings.getView().findViewById(R.id.subscription_panel_in_settings).getVisibility());
        // Without loaded product details, the monthly price label shows the fallback text.
        assertEquals("Price unavailable", ((TextView) settings.getView().findViewById(R.id.text_saying_monthly_price)).getText().toString());

        click(R.id.subscribe_monthly_button_in_settings);
        click(R.id.subscribe_yearly_button_in_settings);
        // A null result means neither subscribe click launched any activity, for example a
        // purchase flow.
        assertNull(shadowOf(shell).getNextStartedActivity());
        click(R.id.close_subscription_panel_in_settings);
        assertEquals(View.GONE, settings.getView().findViewById(R.id.subscription_panel_in_settings).getVisibility());
    }

    @Test
    public void subscriptionVerificationErrorShowsItsToastAndKeepsTheDialogOpen() {
        // The dialog is built directly and shown under "registering", the tag checked at the end
        // to prove it stayed open.
        PremiumSubscriptionDialog dialog = new PremiumSubscriptionDialog("month", false);
        dialog.show(shell.getSupportFragmentManager(), "registering");
        idle();
        // The callable is invoked directly, and continueWith hands the completed task to
        // PurchaseVerifyCallback. Idling then delivers that result on the main thread.
        FirebaseFunctions.getInstance().getHttpsCallable("monthly_sub_i_buy").call(new HashMap<>())
                .continueWith(new PurchaseVerifyCallback(settings, dialog,
                        AcknowledgePurchaseParams.newBuilder().setPurchaseToken("token").build()));
        idle();
        // Only the prefix is compared, so any text appended after it does not affect the check.
        assertTrue(ShadowToast.getTextOfLatestToast().startsWith("Verifying purchase with server failed"));

        // After the failure the dialog still treats registration as in progress: closing it only
        // shows the wait toast, and it stays under its tag.
        dialog.getView().findViewById(R.id.close_subscription_dialog_button).performClick();
        idle();
        assertEquals("Please wait while subscription is being registered", ShadowToast.getTextOfLatestToast());
        assertNotNull(dialog("registering"));
    }

    @Test
    public void coinShopBuysNothingWithoutBillingAndBackReturnsToSettings() {
        click(R.id.coin_shop_button_in_settings);
        // The coin shop is added under "give_coins" with settings hidden rather than replaced,
        // which is why back can simply show settings again.
        CoinShopFragment shop = (CoinShopFragment) dialog("give_coins");
        assertTrue(settings.isHidden());
        for (int id : new int[] {R.id.buy_first_thing_coins_buy_coins, R.id.buy_second_thing_coins_buy_coins,
                R.id.buy_third_thing_coins_buy_coins, R.id.buy_fourth_thing_coins_buy_coins,
                R.id.buy_fifth_thing_coins_buy_coins, R.id.buy_sixth_thing_coins_buy_coins}) {
            // No idle happens between clicks; the single idle after the loop runs everything the
            // six clicks queued.
            shop.getView().findViewById(id).performClick();
        }
        idle();
        assertNull(shadowOf(shell).getNextStartedActivity());

        // Back removes the shop fragment and unhides settings; both effects are checked after
        // idling.
        shop.getView().findViewById(R.id.back_button_in_coin_shop).performClick();
        idle();
        assertNull(dialog("give_coins"));
        assertFalse(settings.isHidden());
    }

    @Test
    public void inviteCodeIsCopiedAndAFriendsCodeEndsInTheErrorMessage() {
        click(R.id.invite_button_in_settings);
        // The invite fragment is looked up by the tag the invite button used.
        InviteFragment invite = (InviteFragment) dialog("");
        invite.getView().findViewById(R.id.copy_invite_code_button).performClick();
        ClipboardManager clipboard = (ClipboardManager) shell.getSystemService(Context.CLIPBOARD_SERVICE);
        // The invite code copied to the clipboard is the signed-in user's uid, so the expected
        // value is read from FirebaseAuth.
        assertEquals(FirebaseAuth.getInstance().getCurrentUser().getUid(), clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        assertEquals("Code copied", ShadowToast.getTextOfLatestToast());

        // The click switches the fragment's currentStep to "enter invite code", which brings up
        // the code field and send button.
        invite.getView().findViewById(R.id.enter_invite_code_button).performClick();
        assertEquals("enter invite code", invite.currentStep);
        ((EditText) invite.getView().findViewById(R.id.edit_text_to_enter_invite_code)).setText("FRIEND1");
        invite.getView().findViewById(R.id.send_invite_code_button).performClick();
        // The second click lands before any idle, while the first request is still pending, so it
        // only shows the wait toast instead of sending again.
        invite.getView().findViewById(R.id.send_invite_code_button).performClick();
        assertEquals("Please wait while referral code is being processed", ShadowToast.getTextOfLatestToast());
        // Idling delivers the answer for this code. The answer ends in the generic error toast,
        // and referralPending is reset so that another code can be sent.
        idle();
        assertEquals("An error happened, please contact support if it persists", ShadowToast.getTextOfLatestToast());
        assertFalse(invite.referralPending);
    }

    @Test
    public void anotherUsersCodeIsAcceptedAndTheInviteButtonHides() {
        // The first anonymous uid is kept before signing out. The next anonymous sign-in gives a
        // second user, who enters the first user's uid as a friend's code.
        String friend = FirebaseAuth.getInstance().getCurrentUser().getUid();
        FirebaseAuth.getInstance().signOut();
        FirebaseAuth.getInstance().signInAnonymously();
        click(R.id.invite_button_in_settings);
        InviteFragment invite = (InviteFragment) dialog("");
        invite.getView().findViewById(R.id.enter_invite_code_button).performClick();
        ((EditText) invite.getView().findViewById(R.id.edit_text_to_enter_invite_code)).setText(friend);
        invite.getView().findViewById(R.id.send_invite_code_button).performClick();
        idle();
        // On success the invite fragment's tag now holds an InviteResultDialog, and the settings
        // invite button is hidden. The premium gate stays closed, so accepting a code does not by
        // itself grant premium here.
        assertTrue(dialog("") instanceof InviteResultDialog);
        assertEquals(View.GONE, settings.getView().findViewById(R.id.invite_button_in_settings).getVisibility());
        assertFalse(new PremiumGate(shell).isPremium());
    }

    @Test
    public void googleSignInNeedsTheTermsAndOneTapEndsInItsFailureToast() throws InterruptedException {
        // commit writes the name synchronously, so it is in place before the link button is
        // clicked.
        shell.getSharedPreferences("name_online_for_post", Context.MODE_PRIVATE).edit().putString("name", "Sam").commit();
        click(R.id.link_account_button_in_settings);
        GoogleSignInFragment signIn = (GoogleSignInFragment) dialog("tag");
        // With the terms box unchecked, sign-in is refused with a toast before any Google request.
        signIn.getView().findViewById(R.id.sign_in_with_google_button).performClick();
        assertEquals("Please agree to term and services", ShadowToast.getTextOfLatestToast());

        ((CheckBox) signIn.getView().findViewById(R.id.check_box_agree_to_terms)).setChecked(true);
        signIn.getView().findViewById(R.id.sign_in_with_google_button).performClick();
        // The loop polls up to 100 times, 50 ms apart (about 5 s), while the latest toast is still
        // the terms refusal. Each round idles so that a result posted to the main looper can run.
        // It stops as soon as a different toast appears.
        for (int i = 0; i < 100 && ShadowToast.getTextOfLatestToast().startsWith("Please agree"); i++) {
            // One-Tap answers from Play services' own handler thread.
            Thread.sleep(50);
            idle();
        }
        assertEquals("A problem happened please try again later", ShadowToast.getTextOfLatestToast());
        // The failed One-Tap leaves the user anonymous; no account was linked.
        assertTrue(FirebaseAuth.getInstance().getCurrentUser().isAnonymous());

        // The stay-anonymous button closes the sign-in fragment, so its tag resolves to null after
        // idling.
        signIn.getView().findViewById(R.id.stay_anonymous_button).performClick();
        idle();
        assertNull(dialog("tag"));
    }

    @Test
    public void buyPremiumEndsUnavailableAndClosesBackToItsCaller() {
        // HostActivity is used here as a fragment added to the container. The second argument is
        // the tag of the fragment it returns to, which is why settings is visible again at the
        // end.
        HostActivity upsell = new HostActivity("save posts", "setting");
        shell.getSupportFragmentManager().beginTransaction().hide(settings)
                .add(R.id.fragment_container, upsell, "buy premium").commit();
        idle();
        assertFalse(upsell.billingReady);
        upsell.getView().findViewById(R.id.buy_monthly_premium_button).performClick();
        upsell.getView().findViewById(R.id.buy_yearly_premium_button).performClick();
        idle();
        // Neither buy button started an activity, because billing never became ready.
        assertNull(shadowOf(shell).getNextStartedActivity());

        upsell.getView().findViewById(R.id.close_buy_premium_button).performClick();
        idle();
        assertNull(dialog("buy premium"));
        assertFalse(settings.isHidden());
    }

    @Test
    public void giftDialogOffersFourDurationsAndBuysNothingWithoutBilling() {
        // The list is built with ArrayList around Arrays.asList so that it is mutable.
        BackupFragment gift = new BackupFragment(0, "post1", "author1", new ArrayList<>(Arrays.asList(0L, 0L, 0L)), "posts");
        gift.show(shell.getSupportFragmentManager(), "");
        idle();
        for (int id : new int[] {R.id.gift_one_month_premium_button, R.id.gift_three_months_premium_button,
                R.id.gift_six_months_premium_button, R.id.gift_twelve_months_premium_button}) {
            gift.getView().findViewById(id).performClick();
            // Each duration is refused with the connection wait toast. The check runs right after
            // each click, with no idle in between.
            assertEquals("Please wait while we are establishing a connection", ShadowToast.getTextOfLatestToast());
        }
        idle();
        // After idling, BackupSender holds no recipient and no activity was started, so no gift
        // purchase began.
        assertNull(BackupSender.recipient(shell));
        assertNull(shadowOf(shell).getNextStartedActivity());
    }

    @Test
    public void premiumGateOpensForEitherStoredFlagOrWithoutAContext() {
        // A null context makes the gate report premium without reading any preferences.
        assertTrue(new PremiumGate(null).isPremium());
        assertFalse(new PremiumGate(shell).isPremium());
        // Either flag in "is_user_gifted" opens the gate. The second edit turns "premuim_online"
        // off and "premuim" on, which shows that the latter alone is enough.
        shell.getSharedPreferences("is_user_gifted", Context.MODE_PRIVATE).edit().putBoolean("premuim_online", true).commit();
        assertTrue(new PremiumGate(shell).isPremium());
        shell.getSharedPreferences("is_user_gifted", Context.MODE_PRIVATE).edit().putBoolean("premuim_online", false)
                .putBoolean("premuim", true).commit();
        assertTrue(new PremiumGate(shell).isPremium());
    }
}
