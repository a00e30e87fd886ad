/*
 * Closes the coin shop page and brings back the fragment it was opened from, picked by
 * page.caller: "posts", "show" or "settings". Each branch clears callerData; then, if the matching
 * tagged fragment exists, one transaction shows it and removes the page. Any other caller value
 * does nothing.
 */
package app.ui;

import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

public final class TabNavigationClickListener implements View.OnClickListener {
    public final CoinShopFragment page;
    public TabNavigationClickListener(CoinShopFragment coin_shop_activity) {
        this.page = coin_shop_activity;
    }

    @Override
    public final void onClick(View view) {
        if (this.page.caller.equals("posts")) {
            this.page.callerData = null;
            Fragment postsTabFragment = this.page.getActivity().getSupportFragmentManager().findFragmentByTag("posts");
            // If the tagged fragment is missing, callerData is already cleared but the page is not
            // removed.
            if (postsTabFragment != null) {
                FragmentManager fragmentManager = this.page.getActivity().getSupportFragmentManager();
                FragmentTransaction transaction = fragmentManager.beginTransaction();
                transaction.show(postsTabFragment);
                // The page leaves the fragment manager, while the target is shown again as the
                // same instance.
                transaction.remove(this.page);
                transaction.commit();
            }
        } else if (this.page.caller.equals("show")) {
            this.page.callerData = null;
            Fragment fullPostFragment = this.page.getActivity().getSupportFragmentManager().findFragmentByTag("show full post");
            if (fullPostFragment != null) {
                FragmentManager fragmentManager = this.page.getActivity().getSupportFragmentManager();
                FragmentTransaction transaction = fragmentManager.beginTransaction();
                transaction.show(fullPostFragment);
                transaction.remove(this.page);
                transaction.commit();
            }
        } else if (this.page.caller.equals("settings")) {
            this.page.callerData = null;
            // The tag looked up is "setting", without the final s of the caller value; it must
            // match the tag the settings fragment was added under.
            Fragment settingsFragment = this.page.getActivity().getSupportFragmentManager().findFragmentByTag("setting");
            if (settingsFragment != null) {
                FragmentManager fragmentManager = this.page.getActivity().getSupportFragmentManager();
                FragmentTransaction transaction = fragmentManager.beginTransaction();
                transaction.show(settingsFragment);
                transaction.remove(this.page);
                transaction.commit();
            }
        }
    }
}
