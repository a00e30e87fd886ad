/*
 * Forwards each selection's two strings, unchanged and in order, to PostsFragment.handleSelection
 * along with the captured host.
 */
package app.ui;

public final class ForwardingCallback implements ListAdapter.SelectionListener {
    private final PostsFragment host;

    public ForwardingCallback(PostsFragment host) {
        this.host = host;
    }

    @Override
    public void onSelected(String first, String second) {
        PostsFragment.handleSelection(host, first, second);
    }
}
