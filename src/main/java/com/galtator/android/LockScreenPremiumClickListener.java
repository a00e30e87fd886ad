package com.galtator.android;

import android.view.View;

import androidx.fragment.app.w_2;

import ui.ProChecker;
import app.ui.WhiteListFragment;

public final class LockScreenPremiumClickListener implements View.OnClickListener {
    public final Locking_the_screen activity;

    public LockScreenPremiumClickListener(Locking_the_screen activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        ProChecker checker = new ProChecker(this.activity);
        // Premium users get the whitelist dialog, everyone else the buy-premium screen
        if (checker.isPremium()) {
            WhiteListFragment whiteListFragem = new WhiteListFragment();
            whiteListFragem.r0(activity.B(), "dialog_tag");
        } else {
            final ActionFragment actionFragment = new ActionFragment("whitelist apps", "activity");
            Locking_the_screen activity = this.activity;
            activity.premiumFragmentOpen = true;
            activity.findViewById(R.id.scroll_view_id_in_lock_the_screen_activity).setVisibility(View.INVISIBLE);
            actionFragment.listener = new ActionFragment.ScrollRevealListener() {
                @Override
                public void onFinished() {
                    Locking_the_screen activity = LockScreenPremiumClickListener.this.activity;
                    activity.premiumFragmentOpen = false;
                    activity.findViewById(R.id.scroll_view_id_in_lock_the_screen_activity).setVisibility(View.VISIBLE);
                }
            };
            w_2 fm = this.activity.B();
            androidx.fragment.app.a_2 ft = new androidx.fragment.app.a_2(fm);
            ft.i(R.id.hold_buy_premuim_fragment_container_in_lock_screen, actionFragment, "buy premium", 1);
            ft.e(actionFragment);
            ft.c();
        }
    }
}
