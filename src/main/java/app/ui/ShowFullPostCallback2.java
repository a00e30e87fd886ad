/*
 * Opens a post in full when the list adapter reports a tap. Every field of the post is packed into
 * a Bundle under fixed keys and handed to a new HabitFragment, which is added to
 * R.id.fragment_container while the list fragment is hidden. Hiding instead of removing keeps the
 * list fragment and its state alive under the new one.
 */
package app.ui;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

import com.galtator.android.R;

import java.util.ArrayList;
import java.util.Date;

public final class ShowFullPostCallback2 implements ListAdapter.ShowFullPostListener {
    public final PostsFragment host;
    public ShowFullPostCallback2(PostsFragment host) {
        this.host = host;
    }

    @Override
    public final void showFullPost(
            int position, String title, String body, Date time, String span, boolean image, String user_id,
            ArrayList comments, ArrayList awards, boolean is_this_upvoted, boolean is_this_downvoted,
            String Document_id, boolean is_this_from_firebase, ArrayList list_of_upvotes, ArrayList list_of_downvotes,
            boolean post_saved, int plus_or_minus, boolean is_this_loading, boolean i_already_loaded,
            boolean was_upvote_down_vote_clicked, boolean isPostReported, ArrayList listOfPeopleWhoReported,
            boolean amILoadingUpVoteDownVote, boolean iHaveSeenThisPost, ArrayList listOfPeopleWhoSaw,
            boolean mIsPostByDev, String nameOfPoster) {
        // Nothing happens when host.getActivity() is null.
        if (host.getActivity() != null) {
            // These keys are what the opened fragment reads back, so renaming one here needs the
            // same change on the reading side.
            Fragment next = new HabitFragment();
            Bundle args = new Bundle();
            args.putInt("position", position);
            args.putString("title", title);
            args.putString("body", body);
            // Date and the lists go in as Serializable, so their elements must be serializable too
            // when the arguments are saved.
            args.putSerializable("time", time);
            args.putString("span", span);
            args.putBoolean("image", image);
            args.putString("user_id", user_id);
            args.putSerializable("comments", comments);
            args.putSerializable("awards", awards);
            args.putBoolean("is_this_upvoted", is_this_upvoted);
            // Keys do not always mirror the parameter names: this one is "is_this_downvote", and
            // isPostReported goes under "was_this_reported".
            args.putBoolean("is_this_downvote", is_this_downvoted);
            args.putString("document_id", Document_id);
            args.putBoolean("is_this_from_firebase", is_this_from_firebase);
            args.putSerializable("list_of_upvotes", list_of_upvotes);
            args.putSerializable("list_of_downvotes", list_of_downvotes);
            args.putBoolean("post_saved", post_saved);
            args.putInt("plus_or_minus", plus_or_minus);
            args.putBoolean("is_this_loading", is_this_loading);
            args.putBoolean("i_already_loaded", i_already_loaded);
            args.putBoolean("was_upvote_down_vote_clicked", was_upvote_down_vote_clicked);
            args.putBoolean("was_this_reported", isPostReported);
            args.putSerializable("list_of_reports", listOfPeopleWhoReported);
            args.putBoolean("am_i_loading_up_vote_down_vote", amILoadingUpVoteDownVote);
            args.putBoolean("did_i_see_this_item", iHaveSeenThisPost);
            args.putSerializable("list_of_seen_posts", listOfPeopleWhoSaw);
            args.putBoolean("m_is_post_by_dev", mIsPostByDev);
            // This value is the same fixed string for every post opened from here.
            args.putString("which_post_called_me","saved posts");
            args.putString("name_of_posted",nameOfPoster);
            next.setArguments(args);
            androidx.fragment.app.FragmentManager fm = host.getActivity().getSupportFragmentManager();
            androidx.fragment.app.FragmentTransaction trans = fm.beginTransaction();
            // The tag "show full post" lets the fragment be found later with findFragmentByTag.
            trans.add(R.id.fragment_container, next, "show full post");
            trans.hide(host);
            // No back stack entry is added, so Back does not undo this transaction; commit()
            // throws IllegalStateException if the activity's state was already saved.
            trans.commit();
        }
    }
}
