/*
 * When posts arrive from the list adapter, shows a BackupFragment built from the action id, post
 * id, user id, list and the "posts" label. A HabitUpdater wrapping this listener is attached as
 * its update callback.
 */
package app.ui;

import java.util.ArrayList;

public final class PostsLauncherListener implements ListAdapter.PostCallback {

    public final PostsFragment host;

    public PostsLauncherListener(PostsFragment postsFragment) {
        host = postsFragment;
    }

    @Override
    public final void onPostsLoaded(int actionId, String postId, String userId, ArrayList posts) {
        BackupFragment backupFragment = new BackupFragment(actionId, postId, userId, posts, "posts");
        backupFragment.updateCallback = new HabitUpdater(this);
        backupFragment.show(host.getParentFragmentManager(), "");
    }
}
