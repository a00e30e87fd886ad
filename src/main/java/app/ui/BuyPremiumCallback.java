/*
 * Opens the premium purchase screen from the posts list: on the adapter's buy-premium callback it
 * hides the fragment tagged "posts" and adds a new HostActivity, tagged "buy premium", into the
 * shared fragment container in one transaction.
 */
package app.ui;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.galtator.android.HostActivity;
import com.galtator.android.R;

public final class BuyPremiumCallback implements ListAdapter.BuyPremiumListener {
    public final PostsFragment parent;

    public BuyPremiumCallback(PostsFragment parent) {
        this.parent = parent;
    }

    @Override public void onBuyPremium() {
        HostActivity hostActivity = new HostActivity("save posts", "posts");
        // The posts fragment is looked up by tag rather than taken from parent; if no fragment
        // carries that tag, the click does nothing.
        PostsFragment fragment = (PostsFragment) parent.getActivity().getSupportFragmentManager().findFragmentByTag("posts");
        if (fragment != null) {
            FragmentManager fragmentManager = parent.getActivity().getSupportFragmentManager();
            FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
            fragmentTransaction.hide(fragment);
            fragmentTransaction.add(R.id.fragment_container, hostActivity, "buy premium");
            fragmentTransaction.show(hostActivity);
            fragmentTransaction.commit();
        }
    }
}
