/*
 * Called back by the host activity once loading ends: it clears the activity's loading flag, then
 * makes the weight scroll view visible.
 */
package com.galtator.android;

import android.view.View;
import android.widget.ScrollView;

public final class ScrollRevealCallback implements HostActivity.ScrollRevealListener {

    public final Weight_tracker_emergency activity;

    public ScrollRevealCallback(Weight_tracker_emergency activity) {
        this.activity = activity;
    }

    @Override
    public void revealScrollView() {
        activity.loading = false;
        ((ScrollView) activity.findViewById(R.id.scroll_view_to_show_the_weight))
                .setVisibility(View.VISIBLE);
    }
}
