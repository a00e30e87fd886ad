/*
 * Opens a post's full view from the feed list. The adapter's callback hands over the post's whole
 * state, which is copied into an argument Bundle for a new HabitFragment. That fragment is then
 * added to the shared container while the posts fragment is hidden. Hiding the posts fragment
 * instead of removing it keeps it and its state alive underneath.
 */
package app.ui;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.galtator.android.R;

import java.util.ArrayList;
import java.util.Date;

public final class ShowFullPostCallback3 implements ListAdapter.ShowFullPostListener  {
    public final PostsFragment parent;

    public ShowFullPostCallback3(PostsFragment parent) {
        this.parent = parent;
    }

    @Override
    public void showFullPost(
        int index, 
        String title, 
        String body, 
        Date publishTime,
        String icon, 
        boolean isLoading, 
        String myId, 
        ArrayList comments,
        ArrayList awards, 
        boolean isThisUpvoted, 
        boolean isThisDownvoted, 
        String postId,
        boolean isThisFromFirebase, 
        ArrayList listOfUpvotes, 
        ArrayList listOfDownvotes,
        boolean isThisSaved, 
        int offsetCount,
        boolean isLoadingDetails, 
        boolean shouldIDoOnBindViewStuff,
        boolean isThisClickedUpvoteDownvote, 
        boolean isThisReported, 
        ArrayList clickedReportIcons,
        boolean isLoadingUpvoteDownVote, 
        boolean ishanostyViewed, 
        ArrayList seenPosts,
        boolean topContent,
        String postName
    ) {
        Fragment fullPostFragment = new HabitFragment();
        // Bundle keys do not follow the parameter names: icon goes under "span", isLoading under
        // "image" and shouldIDoOnBindViewStuff under "i_already_loaded". The receiving fragment
        // must read these exact keys, so any rename has to change both sides.
        Bundle bundle = new Bundle();
        bundle.putInt("position", index);
        bundle.putString("title", title);
        bundle.putString("body", body);
        // The Date and the raw ArrayLists go in through putSerializable, so the list elements must
        // themselves be serializable whenever the arguments get saved.
        bundle.putSerializable("time", publishTime);
        bundle.putString("span", icon);
        bundle.putBoolean("image", isLoading);
        bundle.putString("user_id", myId);
        bundle.putSerializable("comments", comments);
        bundle.putSerializable("awards", awards);
        bundle.putBoolean("is_this_upvoted", isThisUpvoted);
        bundle.putBoolean("is_this_downvote", isThisDownvoted);
        bundle.putString("document_id", postId);
        bundle.putBoolean("is_this_from_firebase", isThisFromFirebase);
        bundle.putSerializable("list_of_upvotes", listOfUpvotes);
        bundle.putSerializable("list_of_downvotes", listOfDownvotes);
        bundle.putBoolean("post_saved", isThisSaved);
        bundle.putInt("plus_or_minus", offsetCount);
        bundle.putBoolean("is_this_loading", isLoadingDetails);
        bundle.putBoolean("i_already_loaded", shouldIDoOnBindViewStuff);
        bundle.putBoolean("was_upvote_down_vote_clicked", isThisClickedUpvoteDownvote);
        bundle.putBoolean("was_this_reported", isThisReported);
        bundle.putSerializable("list_of_reports", clickedReportIcons);
        bundle.putBoolean("am_i_loading_up_vote_down_vote", isLoadingUpvoteDownVote);
        bundle.putBoolean("did_i_see_this_item", ishanostyViewed);
        bundle.putSerializable("list_of_seen_posts", seenPosts);
        bundle.putBoolean("m_is_post_by_dev", topContent);
        // The caller tag is fixed to "feed" here, whichever post was clicked.
        bundle.putString("which_post_called_me", "feed");
        bundle.putString("name_of_posted", postName);
        fullPostFragment.setArguments(bundle);

        FragmentManager fragmentManager = parent.getActivity().getSupportFragmentManager();
        FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
        // The new fragment is added and the parent hidden in the same commit, so the screen
        // switches in a single step.
        fragmentTransaction.add(R.id.fragment_container, fullPostFragment, "show full post");
        fragmentTransaction.hide(parent);
        fragmentTransaction.commit();
    }
}
