/*
 * Adapter item callback that passes each string result, together with its stored fragment, to
 * PostsFragment.handleResult.
 */
package app.ui;

public final class StringCallbackForwarder implements ItemListAdapter.ItemCallback {
    public final PostsFragment target;

    public StringCallbackForwarder(PostsFragment callback) {
        this.target = callback;
    }

    @Override
    public final void onResult(String text) {
        PostsFragment.handleResult(this.target, text);
    }
}
