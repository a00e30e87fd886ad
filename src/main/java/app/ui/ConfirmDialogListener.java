package app.ui;

public final class ConfirmDialogListener implements ListAdapter.RefreshListener {

    public final PostsFragment host;

    public ConfirmDialogListener(PostsFragment postsFragment) {
        host = postsFragment;
    }

    /**
     * On confirmation, the fragment reloads its posts using fixed arguments.
     */
    @Override
    public final void onConfirm() {
        PostsFragment postsFragment = this.host;
        int confirmAction = PostsFragment.PAGE_STATE;
        postsFragment.loadPosts(15, false, true);
    }
}
