/*
 * Click handler that submits the referral code with processReferralCode(false, false). If a
 * referral is already pending, a long toast asks the user to wait instead.
 */
package app.ui;

import android.view.View;
import android.widget.Toast;

public final class ReferralClickListener implements View.OnClickListener {
    public final InviteFragment screen;

    public ReferralClickListener(InviteFragment screen) {
        this.screen = screen;
    }

    @Override
    public void onClick(View v) {
        if (screen.referralPending) {
            Toast.makeText(screen.rootView.getContext(), "Please wait while referral code is being processed", Toast.LENGTH_LONG).show();
        } else {
            screen.processReferralCode(false, false);
        }
    }
}
