/*
 * Shows one post in full from the arguments Bundle. Unless the post is archived, it then reads
 * posts/{id} once to redraw the comments. A vote updates plusOrMinus and the flags at once and
 * runs Firestore transactions in a chain guarded by voting, and a report goes through a
 * confirmation dialog. Writing a comment and buying premium hide this fragment under a new one,
 * while close removes it and shows "posts". The comments list is shared with CommentsAdapter, so
 * showComments refills it in place.
 */
package app.ui;

import android.os.Bundle;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.galtator.android.R;
import com.google.firebase.Timestamp;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.firestore.DocumentSnapshot;
import com.google.firebase.firestore.FirebaseFirestore;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;

/**
 * The full post (tag "show full post"): title, body, author and score as the opening screen passed
 * them, and the post's comments with their replies, read afresh from posts/{id}. A comment is
 * written from here; back returns to the screen that opened the post.
 */
public class HabitFragment extends Fragment implements CommentsAdapter.LoginRequestListener {
    public String postId;
    public String postTitle;
    public String postBody;
    public String postAuthor;
    public String postAuthorId;
    public Date postDate;
    public boolean archived;
    /**
     * The Firestore instance that every read and transaction here goes through.
     */
    public FirebaseFirestore postData = FirebaseFirestore.getInstance();
    /**
     * Shared with commentsAdapter; showComments clears and refills this same list and never
     * replaces it.
     */
    public final ArrayList<Comment> comments = new ArrayList<>();
    public ArrayList<HashMap<String, Object>> replies;
    public CommentsAdapter commentsAdapter;
    /**
     * These lists are as passed in and are not changed by vote; plusOrMinus carries this user's
     * change on top of them in showScore.
     */
    public ArrayList<String> upVotes;
    public ArrayList<String> downVotes;
    public ArrayList<String> reports;
    /**
     * After vote runs, at most one of these is true.
     */
    public boolean upvoted;
    public boolean downvoted;
    /** This user's change to the score since the lists were loaded. */
    public int plusOrMinus;
    /** Set while a vote is being sent; further votes are refused until it is done. */
    public boolean voting;
    /** Set when a failed step's toast is not to be shown. */
    public boolean suppressErrorToast;
    /** Whether this user has reported the post. */
    public boolean voteReceived;

    /** Opens the gift dialog for a comment (reply index -100) or a reply of this post. */
    public final class CommentHandler {
        /**
         * Shows a BackupFragment for the comment at commentIndex of this post, passing the author
         * id, the awards and "show".
         */
        public void openComment(String userId, int commentIndex, int replyIndex, java.util.ArrayList awards) {
            new BackupFragment(commentIndex, postId, userId, awards, "show").show(getParentFragmentManager(), "");
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_full_post, container, false);
        // The fragment must be created with arguments; document_id names the post for every later
        // read and transaction.
        Bundle args = getArguments();
        postId = args.getString("document_id");
        postTitle = args.getString("title");
        postBody = args.getString("body");
        postAuthor = args.getString("name_of_posted", "");
        postAuthorId = args.getString("user_id");
        postDate = (Date) args.getSerializable("time");
        // Example: a post from Firebase whose type is "saved_post_offline" is still archived. A
        // missing is_this_from_firebase counts as true, and any body_comment argument also
        // archives the view.
        archived = !args.getBoolean("is_this_from_firebase", true) || "saved_post_offline".equals(args.getString("what_is_the_type_of_this"))
                || args.containsKey("body_comment");
        String span = args.getString("span");
        // Missing lists default to empty, so the score then starts from plusOrMinus alone.
        upVotes = args.containsKey("list_of_upvotes") ? (ArrayList<String>) args.getSerializable("list_of_upvotes") : new ArrayList<>();
        downVotes = args.containsKey("list_of_downvotes") ? (ArrayList<String>) args.getSerializable("list_of_downvotes") : new ArrayList<>();
        reports = args.containsKey("list_of_reports") ? (ArrayList<String>) args.getSerializable("list_of_reports") : new ArrayList<>();
        upvoted = args.getBoolean("is_this_upvoted");
        downvoted = args.getBoolean("is_this_downvote");
        plusOrMinus = args.getInt("plus_or_minus");
        voteReceived = args.getBoolean("was_this_reported");
        // With notify false, no low-score toast appears on the first display.
        showScore(view, false);
        view.findViewById(R.id.up_vote_button_in_full_post).setOnClickListener(v -> vote(true));
        view.findViewById(R.id.down_vote_button_in_full_post).setOnClickListener(v -> vote(false));
        view.findViewById(R.id.report_button_in_full_post).setOnClickListener(v -> report());
        ((TextView) view.findViewById(R.id.title_of_the_full_post)).setText(postTitle);
        ((TextView) view.findViewById(R.id.body_of_the_full_post)).setText(span == null || span.isEmpty() ? postBody : Html.fromHtml(span));
        ((TextView) view.findViewById(R.id.name_of_the_poster_in_full_post)).setText(postAuthor);
        RecyclerView recyclerView = view.findViewById(R.id.recycle_view_to_show_the_comments);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        // The adapter holds the comments list by reference, and PostCommentCallback gets this
        // fragment.
        commentsAdapter = new CommentsAdapter(comments, new PostCommentCallback(this));
        commentsAdapter.loginListener = this;
        commentsAdapter.commentHandler = new CommentHandler();
        recyclerView.setAdapter(commentsAdapter);
        view.findViewById(R.id.write_a_comment_in_full_post).setOnClickListener(v -> writeComment());
        view.findViewById(R.id.back_button_in_full_post).setOnClickListener(v -> close());
        view.findViewById(R.id.share_button_in_full_post).setOnClickListener(v -> share());
        // Comments passed in are shown at once; the Firestore read below may replace them.
        ArrayList<HashMap<String, Object>> stored = (ArrayList<HashMap<String, Object>>) args.getSerializable("comments");
        // A comment opened on its own is rebuilt as position_of_comment + 1 maps, all empty except
        // the last, so its index matches its real position. Example: position 2 gives three maps
        // and a single shown comment with position 2.
        if (args.containsKey("body_comment")) {
            stored = new ArrayList<>();
            for (int i = 0; i <= args.getInt("position_of_comment"); i++) {
                stored.add(new HashMap<>());
            }
            HashMap<String, Object> comment = stored.get(stored.size() - 1);
            comment.put("body", args.getString("body_comment"));
            comment.put("name", args.getString("name_comment"));
            // time_comment must be a Date; it is wrapped in a Timestamp because showComments casts
            // "date" to one.
            comment.put("date", new Timestamp((Date) args.getSerializable("time_comment")));
            comment.put("up_vote_list", new ArrayList<>());
            comment.put("down_vote_list", new ArrayList<>());
            comment.put("reports", new ArrayList<>());
        }
        showComments(view, stored);
        // Archived posts are never reloaded. The getView check drops a result that arrives after
        // the view is gone, and a missing comments field reaches showComments as null, which shows
        // the empty text.
        if (!archived) {
            postData.collection("posts").document(postId).get().addOnSuccessListener(document -> {
                if (document.exists() && getView() != null) {
                    showComments(getView(), (ArrayList<HashMap<String, Object>>) document.get("comments"));
                }
            });
        }
        return view;
    }

    /** Lists the comments, newest first, each keeping its index in the stored list. */
    private void showComments(View view, ArrayList<HashMap<String, Object>> stored) {
        // Clearing first lets the reload replace the first drawing instead of adding to it.
        comments.clear();
        if (stored != null) {
            // Walking from the end gives newest first, and i, the stored index, is what each
            // Comment keeps as its position.
            for (int i = stored.size() - 1; i >= 0; i--) {
                HashMap<String, Object> map = stored.get(i);
                // Empty maps are the placeholders made for a single opened comment and are not
                // shown.
                if (map.isEmpty()) {
                    continue;
                }
                // A missing date shows as the current time, and a missing dev counts as false.
                Timestamp date = (Timestamp) map.get("date");
                Comment comment = new Comment((String) map.get("body"), (ArrayList) map.get("awards"), Boolean.TRUE.equals(map.get("dev")),
                        (ArrayList) map.get("up_vote_list"), (ArrayList) map.get("down_vote_list"), (ArrayList) map.get("reports"), -1,
                        (String) map.get("user_id"), (ArrayList) map.get("replies"), postData, i, postId,
                        date == null ? new Date() : date.toDate(), "", FirebaseAuth.getInstance().getCurrentUser(),
                        (String) map.get("name"), postBody, postAuthor, postAuthorId, postDate, null, 0, postTitle);
                // Each comment carries the post's archived state.
                comment.archived = archived;
                comments.add(comment);
            }
        }
        commentsAdapter.notifyDataSetChanged();
        // comment_position defaults to -1, which no stored index equals, so nothing scrolls.
        // Otherwise the list scrolls to the row whose position matches.
        int at = getArguments().getInt("comment_position", -1);
        for (int i = 0; i < comments.size(); i++) {
            if (comments.get(i).position == at) {
                ((RecyclerView) view.findViewById(R.id.recycle_view_to_show_the_comments)).scrollToPosition(i);
            }
        }
        ((TextView) view.findViewById(R.id.text_telling_the_number_of_comments_in_card_in_post)).setText(String.valueOf(comments.size()));
        // Exactly one of the empty text and the list is visible.
        view.findViewById(R.id.text_saying_the_the_comments_are_empty).setVisibility(comments.isEmpty() ? View.VISIBLE : View.GONE);
        view.findViewById(R.id.recycle_view_to_show_the_comments).setVisibility(comments.isEmpty() ? View.GONE : View.VISIBLE);
    }

    private void showScore(View view, boolean notify) {
        // Example: 3 up votes, 1 down vote and plusOrMinus -2 give 0.
        int score = upVotes.size() - downVotes.size() + plusOrMinus;
        ((TextView) view.findViewById(R.id.score_of_the_full_post)).setText(score > 1 ? String.valueOf(score) : "1");
        // Scores below 2 display as "1", so after a vote, with notify set, the user is told the
        // vote was recorded even though the shown number stays at 1.
        if (score <= 1 && notify) {
            android.widget.Toast.makeText(getContext(), "Recorded but not shown publicly", android.widget.Toast.LENGTH_SHORT).show();
        }
        // The button colours follow the flags, so they show the new vote before any transaction
        // ends.
        view.findViewById(R.id.up_vote_button_in_full_post).setBackgroundColor(upvoted ? android.graphics.Color.parseColor("#FF6D00") : android.graphics.Color.LTGRAY);
        view.findViewById(R.id.down_vote_button_in_full_post).setBackgroundColor(downvoted ? android.graphics.Color.parseColor("#3D5AFE") : android.graphics.Color.LTGRAY);
    }

    /**
     * An up (or down) vote on the post: takes back the same vote, switches the other one, or adds
     * it; the score shows the change at once and the transactions run in turn.
     */
    public void vote(boolean up) {
        // Archived posts refuse votes before any state changes.
        if (archived) {
            android.widget.Toast.makeText(getContext(), up ? "Can't up vote archived posts" : "Can't down vote archived posts", android.widget.Toast.LENGTH_SHORT).show();
            return;
        }
        // voting blocks another tap until the previous chain completes, whether it succeeded or
        // failed.
        if (voting) {
            android.widget.Toast.makeText(getContext(), "You are up voting and down voting too quickly!!", android.widget.Toast.LENGTH_SHORT).show();
            return;
        }
        com.google.firebase.firestore.DocumentReference post = postData.collection("posts").document(postId);
        com.google.android.gms.tasks.Task<Void> task;
        // Tapping the current vote again takes it back: plusOrMinus moves by 1 toward its earlier
        // value and both flags clear.
        if (up ? upvoted : downvoted) {
            plusOrMinus += up ? -1 : 1;
            task = postData.runTransaction(up ? new LikeDecrementTransaction(post) : new LikeTransaction(post));
            task.addOnFailureListener(up ? new UpVoteRemoveCallback(this) : new DownVoteFailureListener(this));
            upvoted = false;
            downvoted = false;
        } else {
            // switching means the other vote is active and must be undone first, so the score
            // moves by 2. Example: a post that is up-voted, then tapped down, gets plusOrMinus -2
            // and runs LikeDecrementTransaction before DownVoteTransaction.
            boolean switching = upvoted || downvoted;
            plusOrMinus += (up ? 1 : -1) * (switching ? 2 : 1);
            // For a fresh vote, Tasks.forResult(null) is an already finished task, so the chain
            // goes straight to the vote transaction.
            task = switching ? postData.runTransaction(up ? new LikeTransaction(post) : new LikeDecrementTransaction(post))
                    : com.google.android.gms.tasks.Tasks.forResult(null);
            // onSuccessTask runs the vote transaction only if the undo step succeeded; a failed
            // undo skips it and fails the whole task.
            task = task.onSuccessTask(ignored -> postData.runTransaction(up ? new UpVoteTransaction(post) : new DownVoteTransaction(post)));
            if (up) {
                UpvoteResultListener result = new UpvoteResultListener(this);
                // Up votes hand success and failure to one UpvoteResultListener; down votes
                // register only a failure listener.
                task.addOnSuccessListener(result).addOnFailureListener(result);
            } else {
                task.addOnFailureListener(new VoteCallback(this));
            }
            // The flags change now, before the transactions finish, so the screen reflects the
            // vote at once.
            upvoted = up;
            downvoted = !up;
        }
        voting = true;
        // voting clears when the last task of the chain completes.
        task.addOnCompleteListener(done -> voting = false);
        showScore(getView(), true);
    }

    /** Reports the post once, after confirmation. */
    public void report() {
        // A report counts as already made if the passed flag is set or this user's uid is in the
        // loaded reports list.
        if (voteReceived || reports.contains(FirebaseAuth.getInstance().getCurrentUser().getUid())) {
            android.widget.Toast.makeText(getContext(), "Already reported", android.widget.Toast.LENGTH_SHORT).show();
            return;
        }
        // Only "yes" runs ReportTransaction with the post and this user's uid. Success goes to
        // VoteCallback, and failure goes to ReportFailureListener with the context.
        new android.app.AlertDialog.Builder(getContext()).setTitle("Report post?")
                .setMessage("Are you sure you want to report this post?")
                .setPositiveButton("yes", (dialog, which) -> postData.runTransaction(new ReportTransaction(
                        postData.collection("posts").document(postId), FirebaseAuth.getInstance().getCurrentUser().getUid()))
                        .addOnSuccessListener(new VoteCallback(this))
                        .addOnFailureListener(new ReportFailureListener(getContext())))
                .setNegativeButton("cancel", null)
                .show();
    }

    /** Opens the comment writer ("write a comment") for a new comment on this post. */
    public void writeComment() {
        // Archived posts take no new comments.
        if (archived) {
            android.widget.Toast.makeText(getContext(), "Can't reply to archived posts", android.widget.Toast.LENGTH_SHORT).show();
            return;
        }
        MainScreen writer = new MainScreen();
        Bundle args = new Bundle();
        args.putString("title", postTitle);
        args.putString("body", "");
        args.putString("id", postId);
        args.putInt("position", -1);
        args.putInt("recycle_view_position", -1);
        writer.setArguments(args);
        // The writer is added under the tag "write a comment" and this fragment is hidden, not
        // removed, so its loaded comments and vote state remain.
        getActivity().getSupportFragmentManager().beginTransaction()
                .add(R.id.fragment_container, writer, "write a comment").hide(this).commit();
    }

    /** Lays the post out in the hidden share view; once drawn, it is shared as an image. */
    public void share() {
        // The share views get the plain title and body, not the HTML span, before the scroll view
        // is made visible.
        android.widget.ScrollView scrollView = getView().findViewById(R.id.share_scroll_view_in_full_post);
        TextView titleView = getView().findViewById(R.id.share_title_in_full_post);
        TextView footerView = getView().findViewById(R.id.share_footer_in_full_post);
        titleView.setText(postTitle);
        footerView.setText(postBody);
        scrollView.setVisibility(View.VISIBLE);
        // The image is taken after a global layout pass, because the views have no size to draw
        // until they are laid out.
        scrollView.getViewTreeObserver().addOnGlobalLayoutListener(new ShareScreenshotJpegListener(this, scrollView, titleView, footerView));
    }

    /** Saving a comment or reply is premium: the buy-premium screen opens over the full post. */
    @Override
    public void requestLogin(String what) {
        // what becomes part of the first argument, so "comment" gives "save comments". The second
        // argument is this fragment's tag, and this fragment is hidden so it keeps its state.
        getActivity().getSupportFragmentManager().beginTransaction().hide(this)
                .add(R.id.fragment_container, new com.galtator.android.HostActivity("save " + what + "s", "show full post"), "buy premium")
                .commit();
    }

    /** Removes the full post and shows the posts page again. */
    public void close() {
        // The full post is always removed; "posts" is shown only when a fragment with that tag
        // exists.
        Fragment posts = getActivity().getSupportFragmentManager().findFragmentByTag("posts");
        androidx.fragment.app.FragmentTransaction transaction = getActivity().getSupportFragmentManager().beginTransaction().remove(this);
        if (posts != null) {
            transaction.show(posts);
        }
        transaction.commit();
    }
}
