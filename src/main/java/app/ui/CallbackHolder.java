/*
 * Holds the PostsFragment it was built with as a ListAdapter.ResponseCallback.
 */
package app.ui;

public final class CallbackHolder implements ListAdapter.ResponseCallback {
    public final PostsFragment callback;

    public CallbackHolder(PostsFragment fragment) {
        this.callback = fragment;
    }
}
