/*
 * Adapter for the replies of one comment. The constructor wraps each reply with its comment and
 * index in a CommentData, and onBindViewHolder fills a card and attaches per-card listeners that
 * call back into the static helpers here. The shown score is upVotes minus downVotes plus a local
 * voteOffset; setVoteStatus moves that offset at once, so the number changes before Firestore
 * answers. Vote writes are Firestore transactions on the post document, wrapped by locked.
 * Switching a vote is two transactions chained through a success listener: removeUpVote then
 * applyVote, or removeDownVote then notifySuccess.
 */
package app.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.galtator.android.R;

import java.util.ArrayList;

/**
 * The reply cards under one comment (not billing, despite the name): author, body and a reply
 * button that answers the reply with its author's "@name".
 */
public class BillingManager extends RecyclerView.Adapter<BillingManager.PostListItemHolder> {

    /** The comment card's side of its reply cards. */
    public interface OnReplyClickListener {
    }

    /**
     * Looks up every card view once. The click listeners receive the holder so they can recolour
     * and re-score this card.
     */
    public static class PostListItemHolder extends RecyclerView.ViewHolder {
        public final TextView nameText;
        public final TextView bodyText;
        public final View replyButton;
        public final View saveIcon;
        public final View menuButton;
        public final TextView scoreText;
        public final View upView;
        public final View downView;
        public final View giftView;

        public PostListItemHolder(View itemView) {
            super(itemView);
            nameText = itemView.findViewById(R.id.name_of_the_replier_in_card_in_reply);
            bodyText = itemView.findViewById(R.id.text_for_post_reply_or_comment_card_item);
            replyButton = itemView.findViewById(R.id.reply_button_of_the_reply_in_card);
            saveIcon = itemView.findViewById(R.id.save_button_of_the_reply_in_card);
            menuButton = itemView.findViewById(R.id.three_dots_button_of_the_reply_in_card);
            scoreText = itemView.findViewById(R.id.score_of_the_reply_in_card);
            upView = itemView.findViewById(R.id.up_vote_button_of_the_reply_in_card);
            downView = itemView.findViewById(R.id.down_vote_button_of_the_reply_in_card);
            giftView = itemView.findViewById(R.id.gift_button_of_the_reply_in_card);
        }
    }

    /**
     * There is one entry per reply, in the order of comment.replies. Each entry also keeps the
     * comment and the reply's index.
     */
    public final ArrayList<CommentData> replies = new ArrayList<>();
    public final OnReplyClickListener onReplyClickListener;

    public BillingManager(Comment comment, OnReplyClickListener onReplyClickListener) {
        this.onReplyClickListener = onReplyClickListener;
        // A comment with a null replies list gives an empty adapter.
        if (comment.replies != null) {
            for (int i = 0; i < comment.replies.size(); i++) {
                replies.add(new CommentData(comment, i, comment.replies.get(i)));
            }
        }
    }

    @NonNull
    @Override
    public PostListItemHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new PostListItemHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_card_reply, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull PostListItemHolder holder, int position) {
        CommentData reply = replies.get(position);
        holder.nameText.setText(reply.replyName);
        holder.bodyText.setText(reply.text);
        // The icon is set in both branches because holders are reused. Without the else branch, a
        // recycled card would keep another reply's saved icon.
        if (isSaved(holder, reply)) {
            setSavingState(holder);
        } else {
            clearSavingState(holder);
        }
        holder.saveIcon.setOnClickListener(new SaveCommentClickListener(this, holder, reply));
        holder.menuButton.setOnClickListener(new PostMenuClickListener(this, holder, reply));
        showScore(holder, reply);
        // upVoted is checked first, so it wins if both flags are set. With neither flag set, both
        // arrows turn grey.
        showVoteState(holder, reply.upVoted ? "up" : reply.downVoted ? "down" : "neither");
        holder.upView.setOnClickListener(new VoteClickListener3(this, reply, holder));
        holder.downView.setOnClickListener(new VoteClickListener4(this, reply, holder));
        // For archived replies, the reply button and gift button get listeners that are given only
        // the holder, not the reply or the adapter.
        if (reply.archived) {
            holder.replyButton.setOnClickListener(new ArchivedReplyClickListener(holder));
            holder.giftView.setOnClickListener(new GiftPostListener(holder));
        } else {
            holder.replyButton.setOnClickListener(new WriteCommentClickListener(this, reply));
            holder.giftView.setOnClickListener(new ListItemClickListener(this, reply));
        }
    }

    private static void showScore(PostListItemHolder holder, CommentData reply) {
        // For example, 5 up, 2 down and an offset of -1 give 2, shown as "2". 1 up and 3 down give
        // -2, shown as "1".
        int score = reply.upVotes.size() - reply.downVotes.size() + reply.voteOffset;
        holder.scoreText.setText(score > 1 ? String.valueOf(score) : "1");
    }

    /**
     * Shows the score a vote gives at once: code 0 takes one point, 1 adds one, 2 takes two, 3
     * adds two. A score of 1 or less shows as "1", with a notice when the vote brought it there.
     */
    public static void setVoteStatus(BillingManager adapter, PostListItemHolder holder, CommentData reply, int code) {
        // The code indexes the table directly, so a code outside 0–3 throws
        // ArrayIndexOutOfBoundsException. For example, offset 0 with code 2 becomes -2.
        reply.voteOffset += new int[] {-1, 1, -2, 2}[code];
        showScore(holder, reply);
        // The same sum is recomputed after the change. For example, 2 up, 0 down, offset 0 and
        // code 0 give 1, so the notice is shown.
        if (reply.upVotes.size() - reply.downVotes.size() + reply.voteOffset <= 1) {
            common.ViewUtils.showMessage(holder.itemView, "Recorded but not shown publicly", Toast.LENGTH_SHORT);
        }
    }

    /** Marks the reply up-voted (1), down-voted (2) or neither (3). */
    public void submitVote(PostListItemHolder holder, CommentData reply, int vote) {
        // Both flags are derived from one value, so at most one is true. A vote of 3 clears both.
        reply.upVoted = vote == 1;
        reply.downVoted = vote == 2;
    }

    /** Colours the arrows: "up", "down" or "neither". */
    public void showVoteState(PostListItemHolder holder, String state) {
        // Only the arrow that matches the state is coloured; the other is light grey. Any other
        // string greys both arrows.
        holder.upView.setBackgroundColor(state.equals("up") ? android.graphics.Color.parseColor("#FF6D00") : android.graphics.Color.LTGRAY);
        holder.downView.setBackgroundColor(state.equals("down") ? android.graphics.Color.parseColor("#3D5AFE") : android.graphics.Color.LTGRAY);
    }

    private static com.google.firebase.firestore.DocumentReference post(CommentData reply) {
        // Every reply vote targets the parent post document named by reply.postId.
        return reply.firestore.collection("posts").document(reply.postId);
    }

    private static <T> com.google.android.gms.tasks.Task<T> locked(CommentData reply, com.google.android.gms.tasks.Task<T> task) {
        // votePending is set before the task is returned. It is cleared when the transaction
        // completes, whether it succeeded or failed.
        reply.votePending = true;
        return task.addOnCompleteListener(done -> reply.votePending = false);
    }

    public static void addUpVote(BillingManager adapter, PostListItemHolder holder, CommentData reply) {
        // A failed transaction is passed to UpvoteFailureListener together with the reply and
        // holder.
        locked(reply, reply.firestore.runTransaction(new ReplyVoteTransaction(post(reply), reply)))
                .addOnFailureListener(new UpvoteFailureListener(reply, holder));
    }

    /** Adds a down vote to a reply not voted on. */
    public static void applyDefaultVote(BillingManager adapter, PostListItemHolder holder, CommentData reply) {
        locked(reply, reply.firestore.runTransaction(new ReplyDownVoteCallback(post(reply), reply)))
                .addOnFailureListener(new VoteFailureListener(reply, holder));
    }

    /** Takes back the up vote, then (when switching) adds a down vote. */
    public static void removeUpVote(BillingManager adapter, PostListItemHolder holder, CommentData reply, boolean thenDown) {
        // The success listener uses thenDown to decide whether a down vote follows. If the removal
        // fails, only the failure listener runs, so no second transaction starts.
        locked(reply, reply.firestore.runTransaction(new FirestoreReplyRemover(post(reply), reply)))
                .addOnSuccessListener(new ConditionalSuccessListener(adapter, thenDown, holder, reply))
                .addOnFailureListener(new VoteRemoveFailureListener(reply, holder));
    }

    /** Takes back the down vote, then (when switching) adds an up vote. */
    public static void removeDownVote(BillingManager adapter, PostListItemHolder holder, CommentData reply, boolean thenUp) {
        // This mirrors removeUpVote. The up vote follows only after a successful removal and only
        // when thenUp is set.
        locked(reply, reply.firestore.runTransaction(new DownVoteRemoveTransaction(post(reply), reply)))
                .addOnSuccessListener(new DeferredResultCallback(adapter, thenUp, holder, reply))
                .addOnFailureListener(new DownVoteRemoveFailureListener(reply, holder));
    }

    /** The second step of switching an up vote to a down vote. */
    public static void applyVote(BillingManager adapter, PostListItemHolder holder, CommentData reply) {
        // This starts its own locked transaction, so votePending is raised again after the first
        // transaction cleared it.
        applyDefaultVote(adapter, holder, reply);
    }

    /** The second step of switching a down vote to an up vote. */
    public static void notifySuccess(BillingManager adapter, PostListItemHolder holder, CommentData reply) {
        addUpVote(adapter, holder, reply);
    }

    /** Whether "saved_comments" holds this reply's record. */
    public boolean isSaved(PostListItemHolder holder, CommentData reply) {
        // Mode 0 is MODE_PRIVATE. The empty default means nothing was saved, so both checks fail.
        String saved = holder.itemView.getContext().getSharedPreferences("saved_comments", 0).getString("saved_comments", "");
        // For example, postId "p1" and a replyTime of 42 ms require both "p1small_split" and
        // "small_split42big_divide" somewhere in the string.
        return saved.contains(reply.postId + "small_split") && saved.contains("small_split" + reply.replyTime.getTime() + "big_divide");
    }

    public void setSavingState(PostListItemHolder holder) {
        holder.saveIcon.setBackground(ContextCompat.getDrawable(holder.itemView.getContext(), R.drawable.round_turned_in_24));
    }

    public void clearSavingState(PostListItemHolder holder) {
        holder.saveIcon.setBackground(ContextCompat.getDrawable(holder.itemView.getContext(), R.drawable.round_turned_in_not_24));
    }

    @Override
    public int getItemCount() {
        return replies.size();
    }
}
