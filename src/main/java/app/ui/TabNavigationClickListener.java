package app.ui;

import android.view.View;

import androidx.fragment.app.a_2;
import androidx.fragment.app.w_2;

public final class TabNavigationClickListener implements View.OnClickListener {
    public final CoinShopFragment page;
    public TabNavigationClickListener(CoinShopFragment coin_shop_activity) {
        this.page = coin_shop_activity;
    }

    @Override
    public final void onClick(View view) {
        // caller must not be null. "posts", "show" and "settings" map to the tags "posts", "show
        // full post" and "setting"; any other value does nothing.
        if (this.page.caller.equals("posts")) {
            // callerData is cleared even when no fragment has the tag.
            this.page.callerData = null;
            PostsFragment postsTabFragment = (PostsFragment) this.page.j().B().G("posts");
            if (postsTabFragment != null) {
                w_2 fragmentManager = this.page.j().B();
                a_2 transaction = new a_2(fragmentManager);
                transaction.e(postsTabFragment);
                transaction.n(this.page);
                transaction.c();
            }
        } else if (this.page.caller.equals("show")) {
            this.page.callerData = null;
            // "show full post" is the tag OpenFullPostListener adds HabitFragment under.
            HabitFragment fullPostFragment = (HabitFragment) this.page.j().B().G("show full post");
            if (fullPostFragment != null) {
                w_2 fragmentManager = this.page.j().B();
                a_2 transaction = new a_2(fragmentManager);
                transaction.e(fullPostFragment);
                transaction.n(this.page);
                transaction.c();
            }
        } else if (this.page.caller.equals("settings")) {
            this.page.callerData = null;
            SettingsFragment settingsFragment = (SettingsFragment) this.page.j().B().G("setting");
            if (settingsFragment != null) {
                w_2 fragmentManager = this.page.j().B();
                a_2 transaction = new a_2(fragmentManager);
                transaction.e(settingsFragment);
                transaction.n(this.page);
                transaction.c();
            }
        }
    }
}
