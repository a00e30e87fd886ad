/*
 * Dialog shown while a bought "month" or "year" subscription is registered. Its text shows either
 * a "registering" message built from the period or a "registered" message, depending on
 * subscriptionRegistered. handleSuccess sets that flag and updates the text. If it is called
 * before the view exists, onCreateView reads the flag instead, so the right message still shows.
 * The close button's listener receives this dialog.
 */
package app.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;

import com.galtator.android.R;

/**
 * Shown while a bought subscription ("month" or "year") is registered with the server; it can be
 * closed once registration finished. A purchase acknowledged without a login is registered at once.
 */
public class PremiumSubscriptionDialog extends DialogFragment {
    public String period;
    /**
     * Starts true when the notLoggedIn argument is true, so the dialog opens already in the
     * "registered" state.
     */
    public boolean subscriptionRegistered;

    /**
     * The framework needs a public no-argument constructor to recreate a fragment. This one falls
     * back to "month" and not yet registered.
     */
    public PremiumSubscriptionDialog() {
        this("month", false);
    }

    public PremiumSubscriptionDialog(String period, boolean notLoggedIn) {
        this.period = period;
        this.subscriptionRegistered = notLoggedIn;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.dialog_subscription_registering, container, false);
        ((TextView) view.findViewById(R.id.text_saying_subscription_state)).setText(subscriptionRegistered
                ? getString(R.string.subscription_registered) : getString(R.string.subscription_registering, period));
        view.findViewById(R.id.close_subscription_dialog_button).setOnClickListener(new SubscribeClickListener(this));
        return view;
    }

    /** The server registered the subscription: the dialog may now be closed. */
    public void handleSuccess() {
        subscriptionRegistered = true;
        // The text only changes if the view exists; otherwise the flag alone carries the state
        // until onCreateView runs.
        if (getView() != null) {
            ((TextView) getView().findViewById(R.id.text_saying_subscription_state)).setText(R.string.subscription_registered);
        }
    }
}
