/*
 * Holds the owning PostsFragment and declares no methods of its own.
 */
package app.ui;

public final class PostOwnerListener implements ListAdapter.ResponseCallback {
    public final PostsFragment owner;

    public PostOwnerListener(PostsFragment postsFragment) {
        this.owner = postsFragment;
    }
}
