package app.ui;

import android.view.View;
import android.widget.Toast;

public final class SubscribeClickListener implements View.OnClickListener {
    public final PremiumSubscriptionDialog fragment;

    @Override
    public final void onClick(View view) {
        PremiumSubscriptionDialog dialog = this.fragment;
        // Until the subscription is registered, a click only shows a wait toast. dismiss()
        // runs only after registration.
        if (dialog.subscriptionRegistered) {
            dialog.dismiss();
        } else {
            Toast
                    .makeText(dialog.getContext(), "Please wait while subscription is being registered", 0)
                    .show();
        }
    }

    public SubscribeClickListener(PremiumSubscriptionDialog dialog) {
        super();

        this.fragment = dialog;
    }
}
