/*
 * Forwards the list adapter's refresh notification to the posts fragment by calling its refresh
 * method.
 */
package app.ui;

public final class RefreshCallback2 implements ListAdapter.RefreshListener {
    public final PostsFragment fragment;
    public RefreshCallback2(PostsFragment fragment) {
        this.fragment = fragment;
    }
    @Override
    public void onRefresh() {
        fragment.refresh();
    }
}
