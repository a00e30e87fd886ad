/*
 * Continuation that runs when a post-publishing callable function returns; the reply data, read as
 * a string, picks the outcome. "error" dismisses the loading dialog and shows a failure toast.
 * Text containing "success id: " dismisses the dialog, appends the post to the "posted_posts"
 * preferences, reloads the posts list when it is in page state 2, and swaps the write screen for
 * the posts screen. Any other reply leaves the dialog showing and changes nothing.
 */
package app.ui;

import android.widget.Toast;
import android.content.Context;
import android.content.SharedPreferences;

import util.StringConcat;

public final class PostPublishCallback implements com.google.android.gms.tasks.Continuation {
    public final PostEditFragment fragment;
    public final LoadingDialogFragment dialog;
    /**
     * Raw user text; the separator words are stripped only when the post is saved locally.
     */
    public final String bodyText;
    public final String tagText;
    public final String category;

    public PostPublishCallback(PostEditFragment fragment, LoadingDialogFragment dialog, String bodyText, String tagText, String category) {
        this.fragment = fragment;
        this.dialog = dialog;
        this.bodyText = bodyText;
        this.tagText = tagText;
        this.category = category;
    }

    @Override
    public final Object then(com.google.android.gms.tasks.Task result) {
        // getResult() throws if the callable failed, so the continued task fails and none of the
        // branches below run.
        if (String.valueOf(((com.google.firebase.functions.HttpsCallableResult) result.getResult()).getData()).equals("error")) {
            this.dialog.dismiss();
            String message = "Error can't publish post";
            Toast.makeText(this.fragment.getActivity(), message, Toast.LENGTH_LONG).show();
        } else {
            boolean isSuccess = String.valueOf(((com.google.firebase.functions.HttpsCallableResult) result.getResult()).getData()).contains("success id: ");
            if (isSuccess) {
                this.dialog.dismiss();

                // The post id is whatever remains after removing the marker; for example, "success
                // id: abc123" gives "abc123".
                String next_key = String.valueOf(((com.google.firebase.functions.HttpsCallableResult) result.getResult()).getData())
                        .replace("success id: ", "");
                Toast.makeText(this.fragment.getActivity(), "Success", Toast.LENGTH_SHORT).show();
                long time = System.currentTimeMillis();

                // When getActivity() is null the post is not recorded locally, though the success toast has
                // already shown.
                if (fragment.getActivity() != null) {
                    SharedPreferences sharedPreferences = fragment.getActivity().getSharedPreferences("posted_posts", Context.MODE_PRIVATE);
                    SharedPreferences.Editor editor = sharedPreferences.edit();
                    String posts = sharedPreferences.getString("posts", "");

                    // Removing both separator words keeps user text from splitting the stored
                    // record. For example, "a big_divide b" is stored as "a  b".
                    String safeBody = this.bodyText.replace("big_divide", "").replace("small_split", "");
                    String safeTag = this.tagText.replace("big_divide", "").replace("small_split", "");

                    // Each stored post: user key, body, tag, category, time and post id, split by "small_split"; posts end with "big_divide"
                    if (posts != null && !posts.isEmpty()) {
                        // Each earlier record already ends in "big_divide", so the new record is
                        // appended straight after the stored string.
                        editor.putString("posts",
                                StringConcat.joinFive(posts.concat(fragment.getUserKey()).concat("small_split").concat(safeBody).concat("small_split"), safeTag,
                                "small_split", category, "small_split").concat(String.valueOf(time))
                                .concat("small_split").concat(next_key).concat("big_divide"));
                    } else {
                        // With no earlier posts (the default is an empty string), the record alone
                        // becomes the stored value.
                        editor.putString("posts",
                                StringConcat.joinFour(fragment.getUserKey().concat("small_split").concat(safeBody).concat("small_split").concat(safeTag),
                                "small_split", category, "small_split").concat(String.valueOf(time))
                                .concat("small_split").concat(next_key).concat("big_divide"));
                    }
                    // commit() writes synchronously and returns only after the write, unlike
                    // apply().
                    editor.commit();
                }

                if (this.fragment.getActivity() != null) {
                    PostsFragment postsFragment2 = (PostsFragment) this.fragment.getActivity().getSupportFragmentManager().findFragmentByTag("posts");
                    // Only a posts screen in pageState 2 is refreshed. Its post and key lists are
                    // cleared before reloadPosts, so the lists are refilled from scratch rather
                    // than extended.
                    if (postsFragment2 != null && postsFragment2.pageState == 2) {
                        postsFragment2.posts.clear();
                        postsFragment2.postKeys.clear();
                        postsFragment2.reloadPosts();
                        postsFragment2.adapter.notifyDataSetChanged();
                        postsFragment2.refreshPosts();
                    }
                }

                // Without an activity there is no fragment manager to reach, so the screen swap is
                // skipped.
                if (this.fragment.getActivity() == null) {
                    return "result";
                }
                PostEditFragment writeFragment = (PostEditFragment) this.fragment.getActivity().getSupportFragmentManager().findFragmentByTag("write a post");
                PostsFragment postsFragment = (PostsFragment) this.fragment.getActivity().getSupportFragmentManager().findFragmentByTag("posts");

                // Removing the write fragment and showing the posts fragment happen in one
                // transaction. If either tag is not found, the write screen stays as it is.
                if (writeFragment != null && postsFragment != null) {
                    androidx.fragment.app.FragmentManager manager = this.fragment.getActivity().getSupportFragmentManager();
                    androidx.fragment.app.FragmentTransaction transaction = manager.beginTransaction();
                    transaction.remove(writeFragment);
                    transaction.show(postsFragment);
                    transaction.commit();
                }
            }
        }

        return "result";
    }
}
