/*
 * Swaps the screen from the fragment tagged "setting" to a new CoinShopFragment tagged
 * "give_coins". It hides the first and adds the second to fragment_container in one transaction.
 */
package app.ui;

import android.view.View;

import androidx.fragment.app.FragmentTransaction;
import androidx.fragment.app.FragmentManager;

import com.galtator.android.R;

// BillingFragment: swap the settings fragment for the coin shop fragment
public final class SettingsButtonClickListener implements View.OnClickListener {

    public final BillingFragment fragment;

    public SettingsButtonClickListener(BillingFragment billingFragment) {
        fragment = billingFragment;
    }

    @Override
    public final void onClick(View view) {
        CoinShopFragment next = new CoinShopFragment("settings");
        BillingFragment frag = (BillingFragment) fragment.getActivity().getSupportFragmentManager().findFragmentByTag("setting");
        // If no fragment has the "setting" tag, nothing is added and the CoinShopFragment built
        // above is discarded.
        if (frag != null) {
            FragmentManager fm = fragment.getActivity().getSupportFragmentManager();
            FragmentTransaction tx = fm.beginTransaction();
            // Hiding rather than replacing keeps the settings fragment alive, so it can be shown
            // again later.
            tx.hide(frag);
            tx.add(R.id.fragment_container, next, "give_coins");
            tx.show(next);
            tx.commit();
        }
    }
}
