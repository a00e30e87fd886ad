/*
 * Opens the post editor from the posts screen. It removes any editor still registered under the
 * tag write a post, then hides the posts fragment and adds a new editor in fragment_container
 * under that same tag.
 */
package app.ui;

import android.view.View;

import com.galtator.android.R;

public final class WritePostClickListener implements View.OnClickListener {
    public final PostsFragment fragment;

    public WritePostClickListener(PostsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        PostEditFragment write_a_post = new PostEditFragment();
        // Both fragments are looked up by tag in the activity's manager rather than taken from the
        // field, so the tags must match those used when they were added.
        PostsFragment postFragment = (PostsFragment) fragment.getActivity().getSupportFragmentManager().findFragmentByTag("posts");
        PostEditFragment secondaryPostEditFragment = (PostEditFragment) fragment.getActivity().getSupportFragmentManager().findFragmentByTag("write a post");
        // Drop an editor that is still attached before opening a new one
        if (secondaryPostEditFragment != null) {
            androidx.fragment.app.FragmentTransaction transaction = fragment.getActivity().getSupportFragmentManager().beginTransaction();
            transaction.remove(secondaryPostEditFragment);
            transaction.commit();
        }
        // When no fragment is tagged posts, the new editor is never added.
        if (postFragment != null) {
            androidx.fragment.app.FragmentTransaction transaction = fragment.getActivity().getSupportFragmentManager().beginTransaction();
            transaction.hide(postFragment);
            transaction.add(R.id.fragment_container, write_a_post, "write a post");
            transaction.show(write_a_post);
            transaction.commit();
        }
    }
}
