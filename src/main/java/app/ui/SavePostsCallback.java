/*
 * On a buy-premium request, removes the fragment tagged "posts" and adds a new HostActivity, built
 * with "save posts" and "posts", into fragment_container under the tag "buy premium". Both steps
 * run in one transaction.
 */
package app.ui;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import com.galtator.android.HostActivity;
import com.galtator.android.R;

public final class SavePostsCallback implements ListAdapter.BuyPremiumListener {
  public final PostsFragment fragment;

  public SavePostsCallback(PostsFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void onBuyPremium() {
    Fragment hostActivity = new HostActivity("save posts", "posts");
    // If no fragment carries the "posts" tag, nothing is swapped and the new HostActivity is
    // discarded.
    PostsFragment postListFragment = (PostsFragment) fragment.getActivity().getSupportFragmentManager().findFragmentByTag("posts");
    if (postListFragment != null) {
      FragmentTransaction transaction = fragment.getActivity().getSupportFragmentManager().beginTransaction();
      transaction.remove(postListFragment);
      transaction.add(R.id.fragment_container, hostActivity, "buy premium");
      transaction.show(hostActivity);
      transaction.commit();
    }
  }
}
