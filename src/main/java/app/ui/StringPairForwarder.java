package app.ui;

/**
 * Hands every pair unchanged to the fragment's handleSelection.
 */
public final class StringPairForwarder implements ListAdapter.SelectionListener {
    public final PostsFragment owner;

    public StringPairForwarder(PostsFragment owner) {
        this.owner = owner;
    }

    @Override
    public final void onSelected(String key, String value) {
        PostsFragment.handleSelection(owner, key, value);
    }
}
