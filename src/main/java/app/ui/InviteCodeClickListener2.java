/*
 * After asking the fragment to show its code entry, a click sets the fragment's currentStep string
 * to "enter invite code".
 */
package app.ui;

import android.view.View;

/**
 * Opens the invite code entry.
 */
public final class InviteCodeClickListener2 implements View.OnClickListener {
    public InviteCodeClickListener2(InviteFragment owner) {
        this.owner = owner;
    }

    public final InviteFragment owner;

    @Override
    public void onClick(View v) {
        owner.showCodeEntry();
        owner.currentStep = "enter invite code";
    }
}
