/*
 * Holds a PostsFragment reference for ListAdapter.ResponseCallback and declares no methods of its
 * own.
 */
package app.ui;

public final class ResponseCallbackAdapter implements ListAdapter.ResponseCallback {
    public final PostsFragment postsFragment;

    public ResponseCallbackAdapter(PostsFragment postsFragment) {
        this.postsFragment = postsFragment;
    }
}
