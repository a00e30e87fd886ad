package app.ui;

import android.content.SharedPreferences;
import android.widget.Toast;

import com.google.firebase.auth.FirebaseAuth;

import java.util.ArrayList;
import java.util.HashMap;

    /**
     * Shows a "success" toast. Then it appends a record of the reply to the "your_comments"
     * preferences, rebuilds the post in the "show full post" fragment and swaps this screen for
     * that fragment.
     */
    public final class CommentSavedCallback implements v3.f_2 {
        public final MainScreen owner;
        public final int position;

        public CommentSavedCallback(MainScreen mainScreen, int position) {
            this.owner = mainScreen;
            this.position = position;
        }

        @Override
        public final void d(Object obj) {
            Void result = (Void) obj;
            Toast.makeText(this.owner.m(), "success", 0).show();
            if (this.owner.j() != null) {
                // With no fragment under the "show full post" tag, only the toast happens and the
                // transaction below is skipped as well.
                HabitFragment habitFragment = (HabitFragment) this.owner.j().B().G("show full post");
                if (habitFragment != null) {
                    MainScreen mainScreen = this.owner;
                    ArrayList<HashMap<String, Object>> replyMaps = mainScreen.replyMaps;
                    int postIndex = mainScreen.postIndex;
                    int position = this.position;
                    int replyIndex = mainScreen.replyIndex;
                    // When O is null the saved record and the post rebuild are skipped, but the
                    // transaction below still runs.
                    if (habitFragment.O != null) {
                        String id = habitFragment.items.get(postIndex).id;
                        String name = habitFragment.items.get(postIndex).name;
                        long time = habitFragment.items.get(postIndex).createdAt.getTime();
                        String text = habitFragment.items.get(postIndex).text;
                        int replyCount = habitFragment.items.get(postIndex).replyCount;
                        HashMap<String, Object> hashMap = replyMaps.get(replyIndex);
                        if (habitFragment.j() != null) {
                            // The reply map must hold "body", "name" and "date". A missing body or
                            // name throws in the replace calls below.
                            String body = (String) hashMap.get("body");
                            String replyName = (String) hashMap.get("name");
                            long replyTime = ((h5.j_2) hashMap.get("date")).q().getTime();
                            SharedPreferences sharedPreferences = habitFragment.j().getSharedPreferences("your_comments", 0);
                            String savedComments = sharedPreferences.getString("your_comments", "");
                            SharedPreferences.Editor edit = sharedPreferences.edit();
                            // The record uses "small_split" between fields and "big_divide" after
                            // each record. Both markers are removed from free-text fields so their
                            // contents cannot split a record wrongly.
                            String cleanTitle = habitFragment.titleText.replace("small_split", "").replace("big_divide", "");
                            String cleanNameText = habitFragment.nameText.replace("small_split", "").replace("big_divide", "");
                            String cleanDescription = habitFragment.descriptionText.replace("small_split", "").replace("big_divide", "");
                            String cleanId = id.replace("small_split", "").replace("big_divide", "");
                            String cleanName = name.replace("small_split", "").replace("big_divide", "");
                            String cleanBody = body.replace("small_split", "").replace("big_divide", "");
                            String cleanReplyName = replyName.replace("small_split", "").replace("big_divide", "");
                            // Field order: habitKey, title, name text, description, category,
                            // event time in ms, post id, position, post author, post time, reply
                            // body, reply index, reply author, reply time. Anything that splits
                            // these records must use the same order.
                            edit.putString("your_comments", savedComments.concat(textutil.ViewUtils.joinFour(textutil.ViewUtils.joinFive(habitFragment.habitKey, "small_split", cleanTitle, "small_split", cleanNameText), "small_split", cleanDescription, "small_split").concat(habitFragment.categoryText).concat("small_split").concat(String.valueOf(habitFragment.eventDate.getTime())).concat("small_split").concat(cleanId).concat("small_split").concat(String.valueOf(position)).concat("small_split").concat(cleanName).concat("small_split").concat(String.valueOf(time)).concat("small_split").concat(cleanBody).concat("small_split").concat(String.valueOf(replyIndex)).concat("small_split").concat(cleanReplyName).concat("small_split").concat(String.valueOf(replyTime)).concat("big_divide")));
                            // commit() writes synchronously, so the record is stored before the
                            // fragment swap below.
                            edit.commit();
                        }
                        ArrayList<Comment> items = habitFragment.items;
                        // Only the replies (replyMaps from this screen) and the position (from
                        // this callback) are new. Every other field is copied from the existing
                        // item.
                        Comment comment = new Comment(items.get(postIndex).id, habitFragment.items.get(postIndex).voteTimes, habitFragment.items.get(postIndex).anonymous, habitFragment.items.get(postIndex).upVotes, habitFragment.items.get(postIndex).downVotes, habitFragment.items.get(postIndex).reports, habitFragment.items.get(postIndex).replyCount, habitFragment.items.get(postIndex).postId, replyMaps, habitFragment.firestore, position, habitFragment.habitKey, habitFragment.items.get(postIndex).createdAt, habitFragment.items.get(postIndex).text, FirebaseAuth.getInstance().f, habitFragment.items.get(postIndex).name, habitFragment.items.get(postIndex).rating, habitFragment.items.get(postIndex).authorId, habitFragment.items.get(postIndex).avatarUrl, habitFragment.items.get(postIndex).likeCount, habitFragment.items.get(postIndex).hidden, habitFragment.items.get(postIndex).flagged, habitFragment.items.get(postIndex).deleted);
                        items.set(postIndex, comment);
                        habitFragment.adapter.refresh();
                    }
                    androidx.fragment.app.w_2 fragmentManager = this.owner.j().B();
                    androidx.fragment.app.a_2 transaction = new androidx.fragment.app.a_2(fragmentManager);
                    transaction.n(this.owner);
                    transaction.e(habitFragment);
                    transaction.c();
                }
            }
        }
    }
