/*
 * Click handler that opens an invite-code dialog for the signed-in user. When the dialog reports
 * success, the handler hides the trigger button, closes the dialog, shows a result dialog and
 * notifies the billing screen.
 */
package app.ui;

import android.view.View;
import android.widget.Button;

import com.google.firebase.auth.FirebaseAuth;

public final class InviteCodeClickListener3 implements View.OnClickListener {
    public final Button button;
    public final BillingFragment parentScreen;

    public InviteCodeClickListener3(BillingFragment parentScreen, Button button) {
        this.parentScreen = parentScreen;
        this.button = button;
    }
    @Override
    public void onClick(View v) {
        // The current user's uid is read directly, so this click expects a signed-in Firebase
        // user.
        InviteFragment dialog =
                new InviteFragment(
                        "get your invite code",
                        FirebaseAuth.getInstance().getCurrentUser().getUid());
        // The callback runs later, when the dialog fires it. The result dialog goes through the
        // activity's fragment manager, while the invite dialog itself was shown on the parent
        // fragment manager.
        dialog.inviteListener =
                () -> {
                    button.setVisibility(View.GONE);
                    dialog.dismiss();
                    new InviteResultDialog().show(parentScreen.getActivity().getSupportFragmentManager(), "");
                    parentScreen.onInviteCodeShown();
                };
        dialog.show(parentScreen.getParentFragmentManager(), "");
    }
}
