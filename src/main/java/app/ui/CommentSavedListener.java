/*
 * After a comment is saved, this shows a "success" toast and then looks for the post fragment
 * tagged "show full post". If that fragment is found, it appends a record of the comment to the
 * "your_comments" preference string, puts a new Comment at the top of the fragment's list and
 * raises the shown comment count. Finally it removes the comment screen and shows the post
 * fragment in one transaction. Values come from two places: the MainScreen's vote, report, reply
 * and user fields, and the post fragment's postId, title, body, author and date fields. Those
 * values feed both the stored record and the new Comment.
 */
package app.ui;

import android.content.Context;
import android.content.SharedPreferences;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import util.StringConcat;

import com.galtator.android.R;
import com.google.firebase.auth.FirebaseAuth;

import java.util.ArrayList;
import java.util.HashMap;

public final class CommentSavedListener implements com.google.android.gms.tasks.OnSuccessListener {
    /**
     * Source of the comment context: vote lists, reports, replies, reply index, user and user
     * name; it is also the fragment removed at the end.
     */
    private final MainScreen commentsFragment;
    /**
     * Raw comment text as typed; it is cleaned only for the stored record, while the Comment
     * object gets it unchanged.
     */
    private final String commentText;

    public CommentSavedListener(MainScreen commentsFragment, String commentText) {
        this.commentsFragment = commentsFragment;
        this.commentText = commentText;
    }

    @Override
    public void onSuccess(Object o) {
        // The toast needs a Context, so a detached fragment skips it, but the rest still runs if
        // an activity is present.
        if (commentsFragment.getContext() != null) {
            Toast.makeText(commentsFragment.getContext(), "success", Toast.LENGTH_SHORT).show();
        }

        // Without a host activity, nothing more happens.
        if (commentsFragment.getActivity() != null) {
            // The fragment found under this tag is cast to HabitFragment, so the tag must only
            // ever be used for that fragment type.
            HabitFragment fragment = (HabitFragment) commentsFragment.getActivity()
                    .getSupportFragmentManager()
                    .findFragmentByTag("show full post");

            // When no post fragment exists, no record is stored, no list changes and the comment
            // screen is not removed.
            if (fragment != null) {
                ArrayList<Long> votesCastDateList = commentsFragment.awards;
                ArrayList<String> votesCast = commentsFragment.upVoteList;
                ArrayList<String> votesCastConnectionID = commentsFragment.downVoteList;
                ArrayList<String> downVotedComments2 = commentsFragment.reports;
                String userID = commentsFragment.currentUser.getUid();
                // repliesData and replies both read commentsFragment.replies, so the Comment and
                // fragment.replies end up sharing the same list object.
                ArrayList<HashMap<String, Object>> repliesData = commentsFragment.replies;
                int numberOfReplies = commentsFragment.commentIndex;
                // One timestamp is taken so the stored lastActivity and the Comment's date agree
                // to the millisecond.
                com.google.firebase.Timestamp clock = com.google.firebase.Timestamp.now();
                String userName = commentsFragment.userName;
                ArrayList<HashMap<String, Object>> replies = commentsFragment.replies;

                // The stored record and the list update need the post fragment's root view getView(). The
                // transaction below runs either way.
                if (fragment.getView() != null) {
                    long lastActivity = clock.toDate().getTime();

                    if (fragment.getActivity() != null) {
                        SharedPreferences sharedPreferences = fragment.getActivity()
                                .getSharedPreferences("your_comments", Context.MODE_PRIVATE);

                        // The default "" means the first saved comment becomes the entire stored
                        // string.
                        String commentsFromTheUsersOfThePost = sharedPreferences.getString("your_comments", "");
                        SharedPreferences.Editor editor = sharedPreferences.edit();

                        // The separators are stripped so the stored record can be split again
                        String titleWithoutSplit = fragment.postTitle.replace("small_split", "");
                        // Title, body, author, comment text and user name are cleaned this way;
                        // postId and postAuthorId are written as they are.
                        String cleanTitle = titleWithoutSplit.replace("big_divide", "");

                        String bodyWithoutSplit = fragment.postBody.replace("small_split", "");
                        String cleanBody = bodyWithoutSplit.replace("big_divide", "");

                        String authorWithoutSplit = fragment.postAuthor.replace("small_split", "");
                        String cleanAuthor = authorWithoutSplit.replace("big_divide", "");

                        String commentWithoutSplit = commentText.replace("small_split", "");
                        String replace = commentWithoutSplit.replace("big_divide", "");

                        String userNameWithoutSplit = userName.replace("small_split", "");
                        String userName2 = userNameWithoutSplit.replace("big_divide", "");

                        // Each record has ten fields in this order: postId, title, body, author,
                        // authorId, post date millis, comment, reply count, user name and
                        // lastActivity millis. The fields are separated by "small_split" and the
                        // record ends with "big_divide", so records pile up end to end in one
                        // string.
                        editor.putString(
                                "your_comments",
                                commentsFromTheUsersOfThePost.concat(
                                        StringConcat.joinFour(StringConcat.joinFive(fragment.postId, "small_split", cleanTitle, "small_split", cleanBody), "small_split", cleanAuthor, "small_split")
                                                .concat(fragment.postAuthorId).concat("small_split")
                                                .concat(String.valueOf(fragment.postDate.getTime())).concat("small_split")
                                                .concat(replace).concat("small_split")
                                                .concat(String.valueOf(numberOfReplies)).concat("small_split")
                                                .concat(userName2).concat("small_split")
                                                .concat(String.valueOf(lastActivity)).concat("big_divide"))
                        );

                        // commit() writes to disk before returning and reports success as a
                        // boolean, which is ignored here.
                        editor.commit();
                    }

                    // All three views are looked up in the post fragment's layout, not in the
                    // comment screen being closed.
                    TextView commentCountTextView = fragment.getView().findViewById(R.id.text_telling_the_number_of_comments_in_card_in_post);
                    TextView noCommentsYetTextView = fragment.getView().findViewById(R.id.text_saying_the_the_comments_are_empty);
                    RecyclerView commentsRecycleView = fragment.getView().findViewById(R.id.recycle_view_to_show_the_comments);

                    // Index 0 puts the new comment first in the list, ahead of the comments
                    // already loaded.
                    fragment.comments.add(
                            0,
                            new Comment(
                                    commentText,
                                    votesCastDateList,
                                    false,
                                    votesCast,
                                    votesCastConnectionID,
                                    downVotedComments2,
                                    -1,
                                    userID,
                                    repliesData,
                                    fragment.postData,
                                    numberOfReplies,
                                    fragment.postId,
                                    clock.toDate(),
                                    "",
                                    FirebaseAuth.getInstance().getCurrentUser(),
                                    userName,
                                    fragment.postBody,
                                    fragment.postAuthor,
                                    fragment.postAuthorId,
                                    fragment.postDate,
                                    null,
                                    0,
                                    fragment.postTitle
                            )
                    );

                    // The full adapter refresh rebinds every row, so the shift caused by inserting
                    // at 0 is picked up.
                    fragment.commentsAdapter.notifyDataSetChanged();
                    fragment.replies = replies;

                    // The count view must hold a plain integer for parseInt; for example "4"
                    // becomes "5".
                    commentCountTextView.setText(
                            String.valueOf(Integer.parseInt(commentCountTextView.getText().toString()) + 1)
                    );

                    // Once a comment exists, the empty-list message is hidden and the list is
                    // shown.
                    noCommentsYetTextView.setVisibility(View.GONE);
                    commentsRecycleView.setVisibility(View.VISIBLE);
                }

                // This runs whether or not the post fragment has a view, so the comment screen is
                // always closed once the post fragment is found.
                androidx.fragment.app.FragmentManager manager = commentsFragment.getActivity().getSupportFragmentManager();
                androidx.fragment.app.FragmentTransaction transaction = manager.beginTransaction();
                transaction.remove(commentsFragment);
                transaction.show(fragment);
                // commit() schedules the remove and show to run later on the main thread rather
                // than at once.
                transaction.commit();
            }
        }
    }
}
