package app.ui;

import android.view.View;

import androidx.fragment.app.FragmentTransaction;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.galtator.android.R;

/**
 * A click listener that opens the CoinShopFragment over the screen it was reached from.
 */
public final class GiveCoinsClickListener implements View.OnClickListener {

    public final BackupFragment postListFragment;

    public GiveCoinsClickListener(BackupFragment postListFragment) {
        this.postListFragment = postListFragment;
    }

    @Override
    public final void onClick(View tap_view) {

        // Only "posts" and "show" are handled; any other value does nothing. sourceScreen must be
        // non-null, because equals is called on it.
        if(postListFragment.sourceScreen.equals("posts")){

            CoinShopFragment coin_shop_fragment = new CoinShopFragment( postListFragment.sourceScreen );

            // The fragment found under "posts" is hidden while the coin shop shows. The "show full
            // post" lookup has the same rule.
            Fragment postsFragment = postListFragment.getActivity().getSupportFragmentManager().findFragmentByTag("posts");
            Fragment fragment = postsFragment;

            // When no fragment is found, no transaction is made, but dismiss() still runs.
            if(fragment!= null){

                FragmentManager manager = postListFragment.getActivity().getSupportFragmentManager();
                FragmentTransaction trans = manager.beginTransaction();
                trans.hide(fragment);
                trans.add(R.id.fragment_container, coin_shop_fragment, "give_coins");
                trans.show(coin_shop_fragment);
                trans.commit();

            }

            postListFragment.dismiss();

        }else if(postListFragment.sourceScreen.equals("show")){


            // The same steps as the "posts" branch, using the "show full post" fragment.
            CoinShopFragment fragment_2 = new CoinShopFragment( postListFragment.sourceScreen );

            Fragment fragment = postListFragment.getActivity().getSupportFragmentManager().findFragmentByTag("show full post");

            if(fragment!= null){

                FragmentManager manager = postListFragment.getActivity().getSupportFragmentManager();
                FragmentTransaction trans = manager.beginTransaction();
                trans.hide(fragment);
                trans.add(R.id.fragment_container, fragment_2, "give_coins");
                trans.show(fragment_2);
                trans.commit();

            }

            postListFragment.dismiss();
        }
        
    }
}
