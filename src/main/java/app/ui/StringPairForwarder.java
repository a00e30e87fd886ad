package app.ui;

/**
 * Hands every pair unchanged to the fragment's saveResult.
 */
public final class StringPairForwarder implements ListAdapter.PairCallback {
    public final PostsFragment owner;

    public StringPairForwarder(PostsFragment owner) {
        this.owner = owner;
    }

    @Override
    public final void onResultPair(String key, String value) {
        PostsFragment.saveResult(owner, key, value);
    }
}
