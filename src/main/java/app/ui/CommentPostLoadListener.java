/*
 * Completes a Firestore read of the post a comment belongs to and turns the result into arguments
 * for a HabitFragment stacked over the posts list. The constructor's values carry the comment and
 * a cached copy of the post, which are used when the document is gone. Both branches read saved
 * state through PostsFragment.isPostSaved on host.postsFragment. Both then finish with the same
 * add-and-hide transaction.
 */
package app.ui;

import android.os.Bundle;
import android.widget.Toast;

import com.galtator.android.R;
import com.google.firebase.auth.FirebaseAuth;

import androidx.fragment.app.FragmentTransaction;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import java.util.ArrayList;
import java.util.Date;

/**
 * Opens a HabitFragment tagged "show full post" in R.id.fragment_container. The bundle comes from
 * the document's fields when doc.exists() is true, and otherwise from the values given to the
 * constructor.
 */
public final class CommentPostLoadListener implements com.google.android.gms.tasks.OnCompleteListener<com.google.firebase.firestore.DocumentSnapshot> {
    public final PostUploadListener host;
    public final int commentPosition;
    public final String title;
    public final String body;
    public final long timeMillis;
    public final String span;
    public final String documentId;
    public final String userName;
    public final String commentBody;
    public final String commentName;
    public final long commentTime;
    /**
     * streak is set to -1 in the only constructor, and -1 is what the fallback bundle receives as
     * streak_comment.
     */
    public final long streak;

    /**
     * The values passed here are read only in the fallback branch, when the document no longer
     * exists.
     */
    public CommentPostLoadListener(PostUploadListener host, int commentPosition, String title, String body, long timeMillis, String span, String documentId, String userName, String commentBody, String commentName, long commentTime) {
        this.host = host;
        this.commentPosition = commentPosition;
        this.title = title;
        this.body = body;
        this.timeMillis = timeMillis;
        this.span = span;
        this.documentId = documentId;
        this.userName = userName;
        this.commentBody = commentBody;
        this.commentName = commentName;
        this.commentTime = commentTime;
        this.streak = -1;
    }

    @Override
    public final void onComplete(com.google.android.gms.tasks.Task<com.google.firebase.firestore.DocumentSnapshot> task) {
        // When task.isSuccessful() is false, no fragment opens and only a toast is shown.
        if (task.isSuccessful()) {
            com.google.firebase.firestore.DocumentSnapshot doc = task.getResult();
            if (doc.exists()) {
                String title = doc.getString("title");
                String body = doc.getString("body");
                // The document must hold a "time" timestamp, since toDate is called on it
                // directly.
                Date date = doc.getTimestamp("time").toDate();
                String diff = doc.getString("span");
                String userid = (String) doc.get("userid");
                // comments, awards and reports are read as raw lists and put into the bundle as
                // Serializable. reports must be non-null because contains is called on it below.
                ArrayList comments = (ArrayList) doc.get("comments");
                ArrayList notifications = (ArrayList) doc.get("awards");
                String id = doc.getId();
                ArrayList upvotes = (ArrayList) doc.get("up_vote_list");
                ArrayList downvotes = (ArrayList) doc.get("down_vote_list");
                ArrayList reports = (ArrayList) doc.get("reports");
                // The Boolean from "dev" is unboxed, so the field must be present.
                boolean dev = (Boolean) doc.get("dev");
                String name = doc.getString("name");
                Fragment fragment = new HabitFragment();
                Bundle args = new Bundle();
                // The full-document branch always puts position -1; the comment's index goes under
                // comment_position.
                args.putInt("position", -1);
                args.putString("title", title);
                args.putString("body", body);
                args.putSerializable("time", date);
                args.putString("span", diff);
                args.putBoolean("image", false);
                args.putString("user_id", userid);
                args.putSerializable("comments", comments);
                args.putSerializable("awards", notifications);
                // Both vote lists must be non-null, because contains() is called on them. The
                // flags compare the value from FirebaseAuth.getInstance().getCurrentUser().getUid() against each list.
                args.putBoolean("is_this_upvoted",
                        upvotes.contains(FirebaseAuth.getInstance().getCurrentUser().getUid()));
                args.putBoolean("is_this_downvote",
                        downvotes.contains(FirebaseAuth.getInstance().getCurrentUser().getUid()));
                args.putString("document_id", id);
                args.putBoolean("is_this_from_firebase", true);
                args.putSerializable("list_of_upvotes", upvotes);
                args.putSerializable("list_of_downvotes", downvotes);
                // isPostSaved is checked with the document's own id, so the saved flag follows the
                // stored post rather than the constructor's documentId.
                boolean postSaved = PostsFragment.isPostSaved(host.postsFragment, id);
                args.putBoolean("post_saved", postSaved);
                args.putInt("plus_or_minus", 0);
                args.putBoolean("is_this_loading", false);
                args.putBoolean("i_already_loaded", false);
                args.putBoolean("was_upvote_down_vote_clicked", false);
                // was_this_reported is true when the post's id appears in the document's own
                // reports list.
                args.putBoolean("was_this_reported", reports.contains(id));
                args.putSerializable("list_of_reports", reports);
                args.putBoolean("am_i_loading_up_vote_down_vote", false);
                // The posts fragment's keywords list serves as the list of seen posts: it is
                // searched for this id and also passed whole under list_of_seen_posts.
                args.putBoolean("did_i_see_this_item",
                        host.postsFragment.keywords.contains(id));
                args.putSerializable("list_of_seen_posts", host.postsFragment.keywords);
                args.putBoolean("m_is_post_by_dev", dev);
                // which_post_called_me and what_is_the_type_of_this get the same values in both
                // branches.
                args.putString("which_post_called_me", "your_comments");
                args.putString("name_of_posted", name);
                args.putInt("comment_position", commentPosition);
                args.putString("what_is_the_type_of_this", "comment_online");
                fragment.setArguments(args);
                // The posts fragment's getActivity() must be non-null when the read completes,
                // since the fragment manager is taken from it.
                FragmentManager fragmentManager = host.postsFragment.getActivity().getSupportFragmentManager();
                FragmentTransaction transaction =
                        fragmentManager.beginTransaction();
                transaction.add(
                        R.id.fragment_container, fragment, "show full post");
                // The posts fragment is hidden rather than removed, so it stays in the manager
                // with its state while the full post sits above it in the container.
                transaction.hide(host.postsFragment);
                transaction.commit();
            } else {
                // This bundle leaves out the vote, report, awards, comments and seen keys. It adds
                // the comment's own body, name, time, streak and position, and rebuilds its time
                // values from epoch milliseconds.
                Fragment fragment = new HabitFragment();
                Bundle args = new Bundle();
                args.putString("title", title);
                args.putString("body", body);
                args.putSerializable("time", new Date(timeMillis));
                args.putString("span", span);
                args.putString("document_id", documentId);
                args.putString("which_post_called_me", "your_comments");
                args.putString("name_of_posted", userName);
                args.putString("what_is_the_type_of_this", "comment_online");
                // The fallback checks saved state with the documentId given to the constructor.
                boolean postSaved = PostsFragment.isPostSaved(host.postsFragment, documentId);
                args.putBoolean("post_saved", postSaved);
                args.putString("body_comment", commentBody);
                args.putString("name_comment", commentName);
                args.putSerializable("time_comment", new Date(commentTime));
                args.putInt("streak_comment", (int) streak);
                args.putInt("position_of_comment", commentPosition);
                fragment.setArguments(args);
                FragmentManager fragmentManager = host.postsFragment.getActivity().getSupportFragmentManager();
                FragmentTransaction transaction =
                        fragmentManager.beginTransaction();
                transaction.add(
                        R.id.fragment_container, fragment, "show full post");
                transaction.hide(host.postsFragment);
                transaction.commit();
            }
        } else {
            // The toast needs the posts fragment to still have an activity.
            Toast.makeText(host.postsFragment.getActivity(), "Cant load data", Toast.LENGTH_LONG).show();
        }
    }
}
