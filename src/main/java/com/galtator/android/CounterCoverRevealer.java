/*
 * Reveal callback for Counter_activity: when revealScrollView runs, it marks the premium fragment
 * as no longer open and makes the layout covering the counter screen visible again.
 */
package com.galtator.android;

import android.view.View;

public final class CounterCoverRevealer implements HostActivity.ScrollRevealListener {
    public final Counter_activity activity;

    public CounterCoverRevealer(Counter_activity activity) {
        this.activity = activity;
    }

    @Override
    public void revealScrollView() {
        Counter_activity activity = this.activity;
        activity.premiumFragmentOpen = false;
        activity.findViewById(R.id.cosntraint_layout_covering_the_counter_activity).setVisibility(View.VISIBLE);
    }
}
