/*
 * Discards the post being written by removing the fragment tagged "write a post" and showing the
 * one tagged "posts", asking for confirmation first only when the editor reports unsaved changes.
 * Both paths look the fragments up through the activity's support FragmentManager and do nothing
 * if the activity or either fragment is missing.
 */
package app.ui;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.view.View;

import androidx.fragment.app.FragmentTransaction;
import androidx.fragment.app.FragmentManager;

public final class DiscardPostClickListener implements View.OnClickListener {
    public final PostEditFragment editFragment;

    public DiscardPostClickListener(PostEditFragment editFragment) {
        this.editFragment = editFragment;
    }

    @Override
    public void onClick(View v) {
        // With no unsaved changes the dialog is skipped and the else branch swaps the fragments at
        // once.
        if (editFragment.hasUnsavedChanges()) {
            new AlertDialog.Builder(editFragment.getContext())
                    .setTitle("Discard Post?")
                    .setMessage("Are you sure you want to discard this post?")
                    .setPositiveButton(android.R.string.yes, new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            // This runs later, when the user taps yes, so getActivity() is checked again
                            // here.
                            if (editFragment.getActivity() != null) {
                                // The casts assume each tag maps to that fragment class; a
                                // different type under the tag throws ClassCastException.
                                PostEditFragment postEditFragment = (PostEditFragment) editFragment.getActivity().getSupportFragmentManager().findFragmentByTag("write a post");
                                PostsFragment postsFragment = (PostsFragment) editFragment.getActivity().getSupportFragmentManager().findFragmentByTag("posts");

                                // Both lookups must succeed; if either tag is absent nothing is
                                // removed or shown.
                                if (postEditFragment != null && postsFragment != null) {
                                    FragmentManager fm = editFragment.getActivity().getSupportFragmentManager();
                                    FragmentTransaction transaction = fm.beginTransaction();
                                    // The editor goes to remove() and the posts list to show(), the
                                    // reverse of their roles in FragmentSwapClickListener2.
                                    transaction.remove(postEditFragment);
                                    transaction.show(postsFragment);
                                    // commit() schedules the transaction rather than running it
                                    // immediately.
                                    transaction.commit();
                                }
                            }
                        }
                    })
                    .setNegativeButton(android.R.string.no, null)
                    .show();
        } else {
            // Same swap as the dialog path, repeated here so a post without changes is discarded
            // in one tap.
            if (editFragment.getActivity() != null) {
                PostEditFragment postEditFragment = (PostEditFragment) editFragment.getActivity().getSupportFragmentManager().findFragmentByTag("write a post");
                PostsFragment postsFragment = (PostsFragment) editFragment.getActivity().getSupportFragmentManager().findFragmentByTag("posts");

                if (postEditFragment != null && postsFragment != null) {
                    FragmentManager fm = editFragment.getActivity().getSupportFragmentManager();
                    FragmentTransaction transaction = fm.beginTransaction();
                    transaction.remove(postEditFragment);
                    transaction.show(postsFragment);
                    transaction.commit();
                }
            }
        }
    }
}
