/*
 * Opens a SortingMethodSheet from the host's activity under the tag "post", targeting the posts
 * fragment with request code 1235 so the sheet's result goes back to it.
 */
package app.ui;

import android.view.View;

public final class PostDialogClickListener implements View.OnClickListener {
    private final PostsFragment host;

    public PostDialogClickListener(PostsFragment host) {
        this.host = host;
    }

    @Override
    public void onClick(View v) {
        SortingMethodSheet dialogFragment = new SortingMethodSheet();
        dialogFragment.setTargetFragment(host, 1235);
        dialogFragment.show(host.getActivity().getSupportFragmentManager(), "post");
    }
}
