/*
 * On click, asks the fragment to refresh its invite code, then sets its currentStep to "get your
 * invite code".
 */
package app.ui;

import android.view.View;

public final class InviteCodeClickListener implements View.OnClickListener {
    public final InviteFragment fragment;

    public InviteCodeClickListener(InviteFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View v) {
        fragment.refreshInviteCode();
        fragment.currentStep = "get your invite code";
    }
}
