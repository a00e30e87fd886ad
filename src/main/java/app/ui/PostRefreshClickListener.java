package app.ui;

import android.view.View;

/**
 * Click handler that asks the held PostsFragment to reload its posts through the static
 * PostsFragment.refreshPosts.
 */
public final class PostRefreshClickListener implements android.view.View.OnClickListener {
    public final PostsFragment fragment;

    public PostRefreshClickListener(PostsFragment postsFragment) {
        this.fragment = postsFragment;
    }

    @Override
    public final void onClick(View view) {
        PostsFragment.refreshPosts(this.fragment);
    }
}
