package app.ui;

import android.view.View;
import android.widget.Button;

import com.google.firebase.auth.FirebaseAuth;

public final class InviteCodeClickListener3 implements View.OnClickListener {
    public final Button button;
    public final InviteParentScreen parentScreen;

    public InviteCodeClickListener3(InviteParentScreen parentScreen, Button button) {
        this.parentScreen = parentScreen;
        this.button = button;
    }
    @Override
    public void onClick(View v) {
        InviteCodeDialog dialog =
                new InviteCodeDialog(
                        "get your invite code",
                        FirebaseAuth.getInstance().f.I());
        // On an invite, hides the button so it can't be tapped again, closes this dialog, shows
        // the result dialog and then notifies the parent screen.
        dialog.inviteListener =
                () -> {
                    button.setVisibility(View.GONE);
                    dialog.m0(false, false);
                    new InviteResultDialog().r0(parentScreen.j().B(), "");
                    parentScreen.onInviteCodeShown();
                };
        dialog.r0(parentScreen.q(), "");
    }
}
