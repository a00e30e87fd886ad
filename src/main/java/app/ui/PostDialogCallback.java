/*
 * Post-selection callback that opens a post dialog built from the selected post's karma, email,
 * title and up-vote list, using the fixed source "posts".
 */
package app.ui;

import java.util.ArrayList;

public final class PostDialogCallback implements PostsAdapter.PostCallback {
    public final PostsFragment host;

    public PostDialogCallback(PostsFragment host) { this.host = host; }
    @Override
    public void onPostSelected(
            int karma,
            String email,
            String title,
            ArrayList<String> listOfUpVotes) {
        PostDialogFragment dialog =
                new PostDialogFragment(karma, email, title, listOfUpVotes, "posts");
        // The dialog's result listener is built around this callback, linking the dialog's result
        // back to it.
        dialog.resultListener = new PostDialogResultListener(this);
        dialog.r0(host.q(), "");
    }
}
