/*
 * Handles a click on the lock screen's whitelist feature. Premium users get the whitelist dialog;
 * anyone else gets a buy-premium HostActivity fragment added over the screen. While that fragment
 * is up, the scroll view is hidden and premiumFragmentOpen is set, and the attached listener
 * undoes both when revealScrollView is called.
 */
package com.galtator.android;

import android.view.View;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import app.ui.PremiumGate;
import app.ui.WhiteListFragment;

public final class LockScreenPremiumClickListener implements View.OnClickListener {
    public final Locking_the_screen activity;

    public LockScreenPremiumClickListener(Locking_the_screen activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // A new PremiumGate is built and queried on every click, so the branch follows the current
        // status.
        PremiumGate checker = new PremiumGate(this.activity);
        // Premium users get the whitelist dialog, everyone else the buy-premium screen
        if (checker.isPremium()) {
            WhiteListFragment whiteListFragem = new WhiteListFragment();
            whiteListFragem.show(activity.getSupportFragmentManager(), "dialog_tag");
        } else {
            final HostActivity actionFragment = new HostActivity("whitelist apps", "activity");
            Locking_the_screen activity = this.activity;
            activity.premiumFragmentOpen = true;
            activity.findViewById(R.id.scroll_view_id_in_lock_the_screen_activity).setVisibility(View.INVISIBLE);
            // Reverses the two steps above, keeping the flag and the scroll view's visibility
            // paired.
            actionFragment.listener = new HostActivity.ScrollRevealListener() {
                @Override
                public void revealScrollView() {
                    Locking_the_screen activity = LockScreenPremiumClickListener.this.activity;
                    activity.premiumFragmentOpen = false;
                    activity.findViewById(R.id.scroll_view_id_in_lock_the_screen_activity).setVisibility(View.VISIBLE);
                }
            };
            FragmentManager fm = this.activity.getSupportFragmentManager();
            FragmentTransaction ft = fm.beginTransaction();
            // Adds the fragment to the dedicated container under the tag "buy premium"; commit
            // schedules the transaction rather than running it at once.
            ft.add(R.id.hold_buy_premuim_fragment_container_in_lock_screen, actionFragment, "buy premium");
            ft.show(actionFragment);
            ft.commit();
        }
    }
}
