/*
 * Reveal callback for Journal_emergency: revealScrollView sets premiumFragmentClosed to true, the
 * reverse sense of the open flags used elsewhere, and makes the journal's premium container
 * visible.
 */
package com.galtator.android;

import android.view.View;

public final class JournalCoverRevealer implements HostActivity.ScrollRevealListener {
    public final Journal_emergency activity;

    public JournalCoverRevealer(Journal_emergency activity) {
        this.activity = activity;
    }

    @Override
    public void revealScrollView() {
        Journal_emergency activity = this.activity;
        activity.premiumFragmentClosed = true;
        activity.findViewById(R.id.hold_buy_premuim_fragment_container_in_journal).setVisibility(View.VISIBLE);
    }
}
