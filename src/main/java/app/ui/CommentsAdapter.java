/*
 * Binds each Comment of a full post to an item_card_comment card. A card shows the comment's name,
 * body and score, a save icon, a three-dot report menu, the up arrow, reply and gift buttons, and
 * a nested list of replies driven by BillingManager. Votes go to Firestore as
 * CommentVoteTransaction runs chained by send. send holds comment.voteLocked until the last one
 * finishes and shows a message on failure. Archived comments get different reply and gift
 * listeners.
 */
package app.ui;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.PopupMenu;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.galtator.android.R;

import java.util.ArrayList;

/**
 * The comment cards of a full post: author, body, score and reply button, with the comment's
 * replies listed below it.
 */
public class CommentsAdapter extends RecyclerView.Adapter<CommentsAdapter.ArchivedPostHolder> {

    /** The full post's side of the comment cards. */
    public interface CommentCallback {
    }

    /** Sends a free user who wants to save a comment or reply to the buy-premium screen. */
    public interface LoginRequestListener {
        void requestLogin(String what);
    }

    /**
     * Looks up the card's views once per inflated card. RecyclerView then reuses the holder for
     * other comments.
     */
    public static class ArchivedPostHolder extends RecyclerView.ViewHolder {
        public final View view;
        public final TextView nameText;
        public final TextView bodyText;
        public final TextView scoreText;
        public final View replyButton;
        public final RecyclerView repliesList;
        public final View saveIcon;
        public final View menuButton;
        public final View upView;
        public final View giftView;

        public ArchivedPostHolder(View view) {
            super(view);
            this.view = view;
            nameText = view.findViewById(R.id.name_of_the_commenter_in_card);
            bodyText = view.findViewById(R.id.text_of_the_comment_in_card);
            scoreText = view.findViewById(R.id.score_of_the_comment_in_card);
            replyButton = view.findViewById(R.id.reply_button_of_the_comment_in_card);
            repliesList = view.findViewById(R.id.recycle_view_of_the_replies_in_card);
            saveIcon = view.findViewById(R.id.save_button_of_the_comment_in_card);
            menuButton = view.findViewById(R.id.three_dots_button_of_the_comment_in_card);
            upView = view.findViewById(R.id.up_vote_button_of_the_comment_in_card);
            giftView = view.findViewById(R.id.gift_button_of_the_comment_in_card);
        }
    }

    public final ArrayList<Comment> comments;
    public final CommentCallback callback;
    /**
     * Set by the owner after construction, and null until then.
     */
    public LoginRequestListener loginListener;
    public HabitFragment.CommentHandler commentHandler;

    public CommentsAdapter(ArrayList<Comment> comments, CommentCallback callback) {
        this.comments = comments;
        this.callback = callback;
    }

    @NonNull
    @Override
    public ArchivedPostHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ArchivedPostHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_card_comment, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ArchivedPostHolder holder, int position) {
        Comment comment = comments.get(position);
        holder.nameText.setText(comment.name);
        holder.bodyText.setText(comment.body);
        // The shown value is at least 1. For example, 2 up votes, 3 down votes and an offset of 0
        // give -1, which shows "1". An offset of 4 gives 3.
        int score = comment.upVotes.size() - comment.downVotes.size() + comment.voteOffset;
        holder.scoreText.setText(score > 1 ? String.valueOf(score) : "1");
        // The icon shows saved if either the in-memory flag is set or the saved_comments
        // preference holds the comment's record.
        holder.saveIcon.setBackground(ContextCompat.getDrawable(holder.view.getContext(),
                comment.saved || isSavedInPrefs(holder, comment) ? R.drawable.round_turned_in_24 : R.drawable.round_turned_in_not_24));
        // Listeners are rebuilt on every bind because holders are recycled. Each listener must
        // capture the comment currently bound, not one bound earlier.
        holder.saveIcon.setOnClickListener(new SaveCommentClickListener2(this, comment, holder));
        holder.menuButton.setOnClickListener(v -> {
            PopupMenu popup = new PopupMenu(v.getContext(), holder.menuButton);
            popup.setOnMenuItemClickListener(new ReportMenuItemListener(this, comment, holder));
            popup.inflate(R.menu.three_dot_comment_post);
            popup.show();
        });
        holder.upView.setBackgroundColor(comment.upVoted ? Color.parseColor("#FF6D00") : Color.LTGRAY);
        holder.upView.setOnClickListener(new VoteClickListener5(this, comment, holder));
        // Reply and gift taps on an archived comment go to listeners that take only the card,
        // never the comment.
        if (comment.archived) {
            holder.replyButton.setOnClickListener(new ReplyArchivedClickListener(holder));
            holder.giftView.setOnClickListener(new GiftArchivedPostListener(holder));
        } else {
            holder.replyButton.setOnClickListener(new OpenCommentListener(this, comment, holder));
            holder.giftView.setOnClickListener(new DayClickListener(this, comment));
        }
        // A new layout manager and a new replies adapter are set on every bind, so a recycled card
        // never keeps the previous comment's replies.
        holder.repliesList.setLayoutManager(new LinearLayoutManager(holder.view.getContext()));
        holder.repliesList.setAdapter(new BillingManager(comment, new ReplyHandler(this, comment, holder)));
    }

    /** Marks the comment up-voted (1) or neither (0) and colours its arrow. */
    public void updateVoteIcons(int state, ArchivedPostHolder holder, Comment comment) {
        // downVoted is always cleared. The card colours only the up arrow.
        comment.upVoted = state == 1;
        comment.downVoted = false;
        holder.upView.setBackgroundColor(comment.upVoted ? Color.parseColor("#FF6D00") : Color.LTGRAY);
    }

    public void addUpVote(ArchivedPostHolder holder, Comment comment) {
        send(holder, comment, "Cant upvote please try again later", new CommentVoteTransaction(post(comment), comment, "up_vote_list", true));
    }

    public void removeUpVote(ArchivedPostHolder holder, Comment comment, boolean switching) {
        send(holder, comment, "Cant remove up vote please try again later",
                new CommentVoteTransaction(post(comment), comment, "up_vote_list", false));
    }

    /** Turns this user's down vote into an up vote. */
    public void switchToUpVote(ArchivedPostHolder holder, Comment comment, boolean switching) {
        // The down-vote removal must commit before the up-vote add starts. If the removal fails,
        // the add never runs.
        send(holder, comment, "Cant upvote please try again later",
                new CommentVoteTransaction(post(comment), comment, "down_vote_list", false),
                new CommentVoteTransaction(post(comment), comment, "up_vote_list", true));
    }

    private static com.google.firebase.firestore.DocumentReference post(Comment comment) {
        // Each post is the document posts/{postId}. The comments array lives inside it.
        return comment.db.collection("posts").document(comment.postId);
    }

    /** Runs the transactions in turn; further votes on the comment wait until they are done. */
    private void send(ArchivedPostHolder holder, Comment comment, String failure, CommentVoteTransaction... changes) {
        // Set before the first transaction starts. It is cleared only in the completion listener,
        // whatever the outcome.
        comment.voteLocked = true;
        com.google.android.gms.tasks.Task<Void> task = comment.db.runTransaction(changes[0]);
        for (int i = 1; i < changes.length; i++) {
            CommentVoteTransaction next = changes[i];
            // onSuccessTask starts the next transaction only after the previous one succeeded. A
            // failure skips the rest and fails the final task, while changes already committed
            // stay. For example, a switch can leave the down vote removed and no up vote added.
            task = task.onSuccessTask(ignored -> comment.db.runTransaction(next));
        }
        // This listener runs once, for the last task in the chain, so the lock is cleared and any
        // message shown only after every step has ended.
        task.addOnCompleteListener(done -> {
            comment.voteLocked = false;
            if (!done.isSuccessful()) {
                common.ViewUtils.showMessage(holder.view, failure, Toast.LENGTH_SHORT);
            }
        });
    }

    /** Whether "saved_comments" holds this comment's record. */
    public boolean isSavedInPrefs(ArchivedPostHolder holder, Comment comment) {
        // The preference is one string holding every saved record. comment.date must be non-null.
        String saved = holder.view.getContext().getSharedPreferences("saved_comments", Context.MODE_PRIVATE).getString("saved_comments", "");
        // Both parts must appear. For postId "p1" and a date of 1000 ms, the string must contain
        // "p1small_split" and "small_split1000big_divide".
        return saved.contains(comment.postId + "small_split") && saved.contains("small_split" + comment.date.getTime() + "big_divide");
    }

    @Override
    public int getItemCount() {
        return comments.size();
    }

    /** What a reply card of one comment calls back: this adapter, the comment and its card. */
    public static final class ReplyHandler implements BillingManager.OnReplyClickListener {
        public final CommentsAdapter outer;
        public final Comment comment;
        public final ArchivedPostHolder holder;

        public ReplyHandler(CommentsAdapter outer, Comment comment, ArchivedPostHolder holder) {
            this.outer = outer;
            this.comment = comment;
            this.holder = holder;
        }
    }
}
