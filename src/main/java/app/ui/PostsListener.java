package app.ui;

import java.util.ArrayList;

public final class PostsListener implements ListAdapter.PostCallback {
    public final PostsFragment host;

    public PostsListener(PostsFragment host) {
        this.host = host;
    }

    @Override
    public final void onPostsLoaded(int picPosition2, String picLocation2, String picURL2, ArrayList files2) {
        // Opens the picture screen tagged "posts"; its callback wraps a PostsLauncherListener on
        // this host so results come back here.
        BackupFragment launchScreen = new BackupFragment(picPosition2, picLocation2, picURL2, files2, "posts");
        launchScreen.updateCallback = new HabitUpdater(new PostsLauncherListener(host));
        launchScreen.show(host.getParentFragmentManager(), "");
    }
}
