/*
 * Reacts to a confirm from the list adapter by calling the host PostsFragment's loadPosts with 15,
 * false and true.
 */
package app.ui;

public final class ConfirmDialogListener implements ListAdapter.RefreshListener {

    public final PostsFragment host;

    public ConfirmDialogListener(PostsFragment postsFragment) {
        host = postsFragment;
    }

    @Override
    public final void onConfirm() {
        this.host.loadPosts(15, false, true);
    }
}
