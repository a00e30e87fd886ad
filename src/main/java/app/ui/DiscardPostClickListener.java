package app.ui;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.view.View;

import androidx.fragment.app.a_2;
import androidx.fragment.app.w_2;

public final class DiscardPostClickListener implements View.OnClickListener {
    public final PostEditFragment editFragment;

    public DiscardPostClickListener(PostEditFragment editFragment) {
        this.editFragment = editFragment;
    }

    @Override
    public void onClick(View v) {
        // A confirmation is shown only when there are unsaved changes; otherwise the swap happens
        // at once.
        if (editFragment.hasUnsavedChanges()) {
            new AlertDialog.Builder(editFragment.m())
                    .setTitle("Discard Post?")
                    .setMessage("Are you sure you want to discard this post?")
                    .setPositiveButton(android.R.string.yes, new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            // This runs later, when the user taps yes, so j() is checked again
                            // here.
                            if (editFragment.j() != null) {
                                // Both fragments are found by tag; if either is missing, the
                                // editor stays on screen.
                                PostEditFragment postEditFragment = (PostEditFragment) editFragment.j().B().G("write a post");
                                PostsFragment postsFragment = (PostsFragment) editFragment.j().B().G("posts");

                                if (postEditFragment != null && postsFragment != null) {
                                    w_2 fm = editFragment.j().B();
                                    a_2 transaction = new a_2(fm);
                                    // The editor goes to n() and the posts list to e(), the
                                    // reverse of their roles in FragmentSwapClickListener2.
                                    transaction.n(postEditFragment);
                                    transaction.e(postsFragment);
                                    transaction.c();
                                }
                            }
                        }
                    })
                    .setNegativeButton(android.R.string.no, null)
                    .show();
        } else {
            // This is the same swap as the dialog's yes branch, without asking.
            if (editFragment.j() != null) {
                PostEditFragment postEditFragment = (PostEditFragment) editFragment.j().B().G("write a post");
                PostsFragment postsFragment = (PostsFragment) editFragment.j().B().G("posts");

                if (postEditFragment != null && postsFragment != null) {
                    w_2 fm = editFragment.j().B();
                    a_2 transaction = new a_2(fm);
                    transaction.n(postEditFragment);
                    transaction.e(postsFragment);
                    transaction.c();
                }
            }
        }
    }
}
