/*
 * Adapter string callback that passes each selected string to the static
 * PostsFragment.onPostSelected along with the fragment it was built with.
 */
package app.ui;

public final class ForwardingStringCallback implements ListAdapter.StringCallback {
    public final PostsFragment fragment;

    public ForwardingStringCallback(PostsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onStringSelected(final String str) {
        PostsFragment.onPostSelected(fragment, str);
    }
}
