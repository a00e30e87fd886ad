/*
 * Calls loadMorePosts on the PostsFragment for each click, unless the fragment's loadState equals
 * 1, in which case the click does nothing.
 */
package app.ui;

import android.view.View;

public final class LoadMoreClickListener implements View.OnClickListener
{
    public final PostsFragment owner;

    public LoadMoreClickListener(PostsFragment ctx)
    {
        this.owner = ctx;
    }

    @Override
    public final void onClick(View v)
    {
        if(owner.loadState != 1) {
            owner.loadMorePosts();
        }
    }
}
