/*
 * Handles a click on the coin dialog: it dismisses the InviteResultDialog once canClose is set,
 * and otherwise keeps it open and shows a toast asking the user to wait.
 */
package app.ui;

import android.view.View;
import android.widget.Toast;

public final class CoinsClickListener implements View.OnClickListener {
    public final InviteResultDialog target;

    public CoinsClickListener(InviteResultDialog target) {
        this.target = target;
    }

    @Override
    public final void onClick(final View v) {
        if (target.canClose) {
            target.dismiss();
        } else {
            // registeringCoins picks the coin-registration message; otherwise the gift-sending
            // message is shown.
            if (target.registeringCoins) {
                Toast.makeText(target.getContext(), "Please wait while your coins are being registered", Toast.LENGTH_SHORT).show();
            } else {
                Toast.makeText(target.getContext(), "Please wait while gift is being sent", Toast.LENGTH_SHORT).show();
            }
        }
    }
}
