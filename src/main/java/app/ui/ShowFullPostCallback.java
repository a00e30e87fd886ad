/*
 * Callback that opens the full view of a post chosen in PostsFragment. It copies every field of
 * the post into a Bundle under fixed keys and attaches that Bundle to a new HabitFragment. The new
 * fragment is added to R.id.fragment_container under the tag "show full post", and PostsFragment
 * is hidden in the same transaction.
 */
package app.ui;

import android.os.Bundle;

import androidx.fragment.app.FragmentTransaction;
import androidx.fragment.app.FragmentManager;

import com.galtator.android.R;

import java.util.ArrayList;
import java.util.Date;

public final class ShowFullPostCallback implements ListAdapter.ShowFullPostListener {
    public final PostsFragment fragment;

    public ShowFullPostCallback(PostsFragment postsFragment) {
        this.fragment = postsFragment;
    }

    @Override
    public final void showFullPost(int i, String str, String str2, Date date, String str3, boolean z, String str4, ArrayList arrayList, ArrayList arrayList2, boolean z2, boolean z3, String str5, boolean z4, ArrayList arrayList3, ArrayList arrayList4, boolean z5, int i2, boolean z6, boolean z7, boolean z8, boolean z9, ArrayList arrayList5, boolean z10, boolean z11, ArrayList arrayList6, boolean z12, String str6) {
        // When the fragment is detached, nothing is built or shown.
        if (fragment.getActivity() != null) {
            androidx.fragment.app.Fragment habitFragment = new HabitFragment();
            Bundle bundle = new Bundle();
            // These keys are the only route by which the values reach HabitFragment, so any key
            // renamed here must match what that fragment reads.
            bundle.putInt("position", i);
            bundle.putString("title", str);
            bundle.putString("body", str2);
            // The Date and the ArrayList values go in with putSerializable, since both types
            // implement Serializable.
            bundle.putSerializable("time", date);
            bundle.putString("span", str3);
            bundle.putBoolean("image", z);
            bundle.putString("user_id", str4);
            bundle.putSerializable("comments", arrayList);
            bundle.putSerializable("awards", arrayList2);
            bundle.putBoolean("is_this_upvoted", z2);
            bundle.putBoolean("is_this_downvote", z3);
            bundle.putString("document_id", str5);
            bundle.putBoolean("is_this_from_firebase", z4);
            bundle.putSerializable("list_of_upvotes", arrayList3);
            bundle.putSerializable("list_of_downvotes", arrayList4);
            bundle.putBoolean("post_saved", z5);
            bundle.putInt("plus_or_minus", i2);
            bundle.putBoolean("is_this_loading", z6);
            bundle.putBoolean("i_already_loaded", z7);
            bundle.putBoolean("was_upvote_down_vote_clicked", z8);
            bundle.putBoolean("was_this_reported", z9);
            bundle.putSerializable("list_of_reports", arrayList5);
            bundle.putBoolean("am_i_loading_up_vote_down_vote", z10);
            bundle.putBoolean("did_i_see_this_item", z11);
            bundle.putSerializable("list_of_seen_posts", arrayList6);
            bundle.putBoolean("m_is_post_by_dev", z12);
            // This key is always "your posts", whatever the parameters say.
            bundle.putString("which_post_called_me", "your posts");
            bundle.putString("name_of_posted", str6);
            habitFragment.setArguments(bundle);
            FragmentManager supportFragmentManager = fragment.getActivity().getSupportFragmentManager();
            FragmentTransaction backStackRecord = supportFragmentManager.beginTransaction();
            // Adding and hiding, rather than replacing, keeps PostsFragment and its state alive
            // underneath. The transaction is not added to the back stack.
            backStackRecord.add(R.id.fragment_container, habitFragment, "show full post");
            backStackRecord.hide(fragment);
            backStackRecord.commit();
        }
    }
}
