/*
 * Runs after a reply has been saved: it shows a success toast, records the reply in the
 * "your_comments" shared preference, rebuilds the affected comment in the full-post HabitFragment
 * so its list shows the new reply, and then removes the MainScreen and shows that fragment again.
 * The post, reply and index values come from MainScreen's public fields and from HabitFragment's
 * post fields and comments list. The position given to the constructor is written into both the
 * saved record and the rebuilt comment.
 */
package app.ui;

import android.content.Context;
import android.content.SharedPreferences;
import android.widget.Toast;

import com.google.firebase.auth.FirebaseAuth;

import java.util.ArrayList;
import java.util.HashMap;

    public final class CommentSavedCallback implements com.google.android.gms.tasks.OnSuccessListener {
        public final MainScreen owner;
        /**
         * Stored in the saved record and passed into the rebuilt Comment.
         */
        public final int position;

        public CommentSavedCallback(MainScreen mainScreen, int position) {
            this.owner = mainScreen;
            this.position = position;
        }

        @Override
        public final void onSuccess(Object obj) {
            if (this.owner.getContext() != null) {
                Toast.makeText(this.owner.getContext(), "success", Toast.LENGTH_SHORT).show();
            }
            if (this.owner.getActivity() != null) {
                // The full-post fragment is found by its tag; if none is attached, nothing beyond
                // the toast happens.
                HabitFragment habitFragment = (HabitFragment) this.owner.getActivity().getSupportFragmentManager().findFragmentByTag("show full post");
                if (habitFragment != null) {
                    ArrayList<HashMap<String, Object>> replyMaps = this.owner.replies;
                    int postIndex = this.owner.postIndex;
                    // postIndex picks an entry of HabitFragment.comments and replyIndex picks a
                    // map in MainScreen.replies; each must be in range or get throws
                    // IndexOutOfBoundsException.
                    int replyIndex = this.owner.replyIndex;
                    // When getView() is null the saved record and the post rebuild are skipped, but the
                    // transaction below still runs.
                    if (habitFragment.getView() != null) {
                        String id = habitFragment.comments.get(postIndex).body;
                        String name = habitFragment.comments.get(postIndex).name;
                        long time = habitFragment.comments.get(postIndex).date.getTime();
                        String text = habitFragment.comments.get(postIndex).text;
                        int replyCount = habitFragment.comments.get(postIndex).streak;
                        HashMap<String, Object> hashMap = replyMaps.get(replyIndex);
                        if (habitFragment.getActivity() != null) {
                            String body = (String) hashMap.get("body");
                            String replyName = (String) hashMap.get("name");
                            // The reply's date is expected to be a Firestore Timestamp; another
                            // type throws ClassCastException, and a missing key throws
                            // NullPointerException.
                            long replyTime = ((com.google.firebase.Timestamp) hashMap.get("date")).toDate().getTime();
                            SharedPreferences sharedPreferences = habitFragment.getActivity().getSharedPreferences("your_comments", Context.MODE_PRIVATE);
                            // An empty string is the default, so the first saved reply starts a
                            // new record list.
                            String savedComments = sharedPreferences.getString("your_comments", "");
                            SharedPreferences.Editor edit = sharedPreferences.edit();
                            // Both markers are removed from each text field so that user text
                            // cannot add an extra separator to the saved record.
                            String cleanTitle = habitFragment.postTitle.replace("small_split", "").replace("big_divide", "");
                            String cleanNameText = habitFragment.postBody.replace("small_split", "").replace("big_divide", "");
                            String cleanDescription = habitFragment.postAuthor.replace("small_split", "").replace("big_divide", "");
                            String cleanId = id.replace("small_split", "").replace("big_divide", "");
                            String cleanName = name.replace("small_split", "").replace("big_divide", "");
                            String cleanBody = body.replace("small_split", "").replace("big_divide", "");
                            String cleanReplyName = replyName.replace("small_split", "").replace("big_divide", "");
                            // After the joined header the record continues with postAuthorId, post
                            // date in milliseconds, cleanId, position, cleanName, comment time,
                            // cleanBody, replyIndex, cleanReplyName and reply time, each followed
                            // by small_split, and it ends with big_divide. The record is appended
                            // to the old string, so earlier records are kept.
                            edit.putString("your_comments", savedComments.concat(util.StringConcat.joinFour(util.StringConcat.joinFive(habitFragment.postId, "small_split", cleanTitle, "small_split", cleanNameText), "small_split", cleanDescription, "small_split").concat(habitFragment.postAuthorId).concat("small_split").concat(String.valueOf(habitFragment.postDate.getTime())).concat("small_split").concat(cleanId).concat("small_split").concat(String.valueOf(position)).concat("small_split").concat(cleanName).concat("small_split").concat(String.valueOf(time)).concat("small_split").concat(cleanBody).concat("small_split").concat(String.valueOf(replyIndex)).concat("small_split").concat(cleanReplyName).concat("small_split").concat(String.valueOf(replyTime)).concat("big_divide")));
                            // commit writes to disk synchronously and returns only when the write
                            // has finished, unlike apply.
                            edit.commit();
                        }
                        ArrayList<Comment> items = habitFragment.comments;
                        // The new comment copies every field from the old entry except the replies
                        // list, the position and the current Firebase user, which are taken from
                        // this save.
                        Comment comment = new Comment(items.get(postIndex).body, habitFragment.comments.get(postIndex).awards, habitFragment.comments.get(postIndex).dev, habitFragment.comments.get(postIndex).upVotes, habitFragment.comments.get(postIndex).downVotes, habitFragment.comments.get(postIndex).reports, habitFragment.comments.get(postIndex).streak, habitFragment.comments.get(postIndex).userId, replyMaps, habitFragment.postData, position, habitFragment.postId, habitFragment.comments.get(postIndex).date, habitFragment.comments.get(postIndex).text, FirebaseAuth.getInstance().getCurrentUser(), habitFragment.comments.get(postIndex).name, habitFragment.comments.get(postIndex).postBody, habitFragment.comments.get(postIndex).postAuthor, habitFragment.comments.get(postIndex).postAuthorId, habitFragment.comments.get(postIndex).postDate, habitFragment.comments.get(postIndex).extra, habitFragment.comments.get(postIndex).voteOffset, habitFragment.comments.get(postIndex).postTitle);
                        items.set(postIndex, comment);
                        // notifyDataSetChanged redraws the whole list, since only the entry at
                        // postIndex has changed.
                        habitFragment.commentsAdapter.notifyDataSetChanged();
                    }
                    androidx.fragment.app.FragmentManager fragmentManager = this.owner.getActivity().getSupportFragmentManager();
                    androidx.fragment.app.FragmentTransaction transaction = fragmentManager.beginTransaction();
                    // Removing this screen and showing the hidden full-post fragment in a single
                    // transaction returns the user to the post.
                    transaction.remove(this.owner);
                    transaction.show(habitFragment);
                    transaction.commit();
                }
            }
        }
    }
