/*
 * Relays each text from the list adapter to PostsFragment.applyText, together with the fragment
 * held here.
 */
package app.ui;

public final class TextCallback implements ListAdapter.TextListener {
    public final PostsFragment owner;

    public TextCallback(PostsFragment owner) {
        this.owner = owner;
    }

    @Override
    public void onText(String text) {
        PostsFragment.applyText(owner, text);
    }
}
