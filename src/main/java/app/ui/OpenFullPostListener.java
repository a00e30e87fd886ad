/*
 * Opens a post chosen from the posts list in a HabitFragment. The post's fields and a few fixed
 * values go into the new fragment's arguments. One transaction then adds it to fragment_container
 * and hides the posts fragment, which stays attached with its state.
 */
package app.ui;

import android.os.Bundle;

import androidx.fragment.app.FragmentTransaction;
import androidx.fragment.app.FragmentManager;

import com.galtator.android.R;

import java.util.Date;

public final class OpenFullPostListener implements ListAdapter.ItemOpenListener {
      public final PostsFragment owner;

     public OpenFullPostListener(PostsFragment postsFragment) {
         this.owner = postsFragment;
     }

     @Override
     public final void onOpen(int postIndex, String postOwner, String postTitle, String postContent, String postTimeframe, Date postDate, int postValue, String postId) {
         HabitFragment habitFragment = new HabitFragment();
         Bundle bundle = new Bundle();
         bundle.putInt("position", postIndex);
         bundle.putString("title", postTitle);
         bundle.putString("body", postContent);
         bundle.putSerializable("time", postDate);
         bundle.putInt("streak", postValue);
         bundle.putString("span", postTimeframe);
         bundle.putString("document_id", postId);
         // The last three entries are the same for every post opened from here, whatever the
         // post's fields.
         bundle.putString("which_post_called_me", "saved posts");
         bundle.putString("name_of_posted", postOwner);
         bundle.putString("what_is_the_type_of_this", "saved_post_offline");
         bundle.putBoolean("post_saved", true);
         habitFragment.setArguments(bundle);
         FragmentManager fragmentManager = this.owner.getActivity().getSupportFragmentManager();
         FragmentTransaction transaction = fragmentManager.beginTransaction();
         // The tag "show full post" is what TabNavigationClickListener looks up when its caller is
         // "show".
         transaction.add(R.id.fragment_container, habitFragment, "show full post");
         transaction.hide(this.owner);
         transaction.commit();
     }
 }
