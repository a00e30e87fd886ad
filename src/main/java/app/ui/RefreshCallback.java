package app.ui;

/**
 * Name-confirmation callback for UsernameDialogFragment: once a name is confirmed, it reloads the
 * post in the held PostEditFragment.
 */
public final class RefreshCallback implements UsernameDialogFragment.OnNameConfirmedListener {
    public final PostEditFragment host;

    public RefreshCallback(PostEditFragment postEditFragment) {
        this.host = postEditFragment;
    }

    @Override
    public final void onConfirm() {
        PostEditFragment.reloadPost(this.host);
    }
}
