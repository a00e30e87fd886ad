/*
 * Runs when a habit post's vote times change: it rebuilds the comment at the given index with the
 * new voteTimes list and refreshes the adapter. Most fields are copied from the old comment, and
 * the post data comes from the fragment's fields.
 */
package app.ui;

import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.firestore.FirebaseFirestore;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Objects;

    public final class PostUpdateCallback implements BackupFragment.HabitUpdateCallback {
        public final HabitFragment.ItemHandler owner;
        public final String postId;

        public PostUpdateCallback(HabitFragment.ItemHandler itemHandler, String postId) {
            this.owner = itemHandler;
            this.postId = postId;
        }

        /**
         * index must be within the fragment's items list, or get throws IndexOutOfBoundsException.
         */
        @Override
        public final void onUpdated(int index, ArrayList<Long> voteTimes) {
            ArrayList<Comment> items = this.owner.fragment.items;
            String id = items.get(index).id;
            boolean anonymous = items.get(index).anonymous;
            ArrayList<String> upVotes = items.get(index).upVotes;
            ArrayList<String> downVotes = items.get(index).downVotes;
            ArrayList<String> reports = items.get(index).reports;
            int replyCount = items.get(index).replyCount;
            // The post id given to the constructor replaces the id that the old comment held in
            // this position.
            String postIdValue = this.postId;
            ArrayList<HashMap<String, Object>> replies = items.get(index).replies;
            HabitFragment habitFragment = this.owner.fragment;
            FirebaseFirestore firestore = habitFragment.firestore;
            int position = habitFragment.items.get(index).position;
            HabitFragment habitFragment2 = this.owner.fragment;
            String habitKey = habitFragment2.habitKey;
            Date createdAt = habitFragment2.items.get(index).createdAt;
            String text = items.get(index).text;
            n5.g_2 author = FirebaseAuth.getInstance().f;
            String name = items.get(index).name;
            HabitFragment habitFragment3 = this.owner.fragment;
            String nameText = habitFragment3.nameText;
            String descriptionText = habitFragment3.descriptionText;
            String categoryText = habitFragment3.categoryText;
            Date eventDate = habitFragment3.eventDate;
            // These checks throw NullPointerException if the fragment is null, which happens
            // before anything is written.
            Objects.requireNonNull(habitFragment3);
            Objects.requireNonNull(this.owner.fragment);
            String titleText = this.owner.fragment.titleText;
            // Null and 0 are passed for the two arguments before titleText, so the values the old
            // comment held there are not carried over.
            items.set(index, new Comment(id, voteTimes, anonymous, upVotes, downVotes, reports, replyCount, postIdValue, replies, firestore, position, habitKey, createdAt, text, author, name, nameText, descriptionText, categoryText, eventDate, null, 0, titleText));
            // The adapter is refreshed after the list entry has been replaced, so it draws the new
            // comment.
            this.owner.fragment.adapter.refresh();
        }
    }
