/*
 * RecyclerView adapter over a list of Habit posts; each bind fills a card from one post and wires
 * its buttons. Votes go through send, which chains Firestore transactions on posts/{id} and keeps
 * voteInProgress set until they finish; arrow colours follow the post's upvoted and downvoted
 * flags. Saved posts live in prefs "saved_posts" as one string of records joined by "big_divide",
 * with fields joined by "small_split" and the post id last, which both isSaved and toggleSaved
 * rely on. Archived posts answer down votes, reports and gifts with toasts.
 */
package app.ui;

import android.content.Context;
import android.graphics.Color;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.galtator.android.R;
import com.google.android.gms.tasks.Task;
import com.google.firebase.firestore.DocumentReference;
import com.google.firebase.firestore.FirebaseFirestore;

import java.util.ArrayList;
import java.util.Date;

/**
 * The post cards of the feed, "your posts" and saved posts: title, body, score with the vote
 * arrows, and the report flag. A tap on a card opens the full post.
 */
public class ListAdapter extends RecyclerView.Adapter<ListAdapter.ItemViewHolder> {

    /** Opens the full post with the card's whole state. */
    public interface ShowFullPostListener {
        /**
         * This adapter always passes the tap-time position, with isLoading and isLoadingDetails
         * false and shouldIDoOnBindViewStuff and ishanostyViewed true; the rest comes from the
         * post.
         */
        void showFullPost(int index, String title, String body, Date publishTime, String icon, boolean isLoading,
                          String myId, ArrayList comments, ArrayList awards, boolean isThisUpvoted,
                          boolean isThisDownvoted, String postId, boolean isThisFromFirebase, ArrayList listOfUpvotes,
                          ArrayList listOfDownvotes, boolean isThisSaved, int offsetCount, boolean isLoadingDetails,
                          boolean shouldIDoOnBindViewStuff, boolean isThisClickedUpvoteDownvote, boolean isThisReported,
                          ArrayList clickedReportIcons, boolean isLoadingUpvoteDownVote, boolean ishanostyViewed,
                          ArrayList seenPosts, boolean topContent, String postName);
    }

    /** Sends a free user who wants to save posts to the buy-premium screen. */
    public interface BuyPremiumListener {
        void onBuyPremium();
    }

    /** Opens the gift dialog for the post at a position: its id, author and awards. */
    public interface PostCallback {
        void onPostsLoaded(int position, String postId, String userId, ArrayList awards);
    }

    /** Shares a post (title, body) as an image. */
    public interface SelectionListener {
        void onSelected(String title, String body);
    }

    /** Holds the posts fragment; declares no members. */
    public interface ResponseCallback { }

    /** Reloads the posts after a confirmation or a refresh. */
    public interface RefreshListener {
        default void onConfirm() { }
        default void onRefresh() { }
    }

    /** Opens a saved post whose document is gone, from its saved record. */
    public interface ItemOpenListener {
        void onOpen(int position, String name, String title, String body, String span, Date date, int streak, String postId);
    }

    /**
     * Looks up the card's child views once per inflated card, so binding does no view searches.
     */
    public static class ItemViewHolder extends RecyclerView.ViewHolder {
        public final TextView nameView;
        public final TextView titleView;
        public final TextView bodyView;
        public final TextView voteCountText;
        public final View upView;
        public final View downView;
        public final View flagView;
        public final View saveView;
        public final View shareView;
        public final View giftView;

        public ItemViewHolder(View itemView) {
            super(itemView);
            nameView = itemView.findViewById(R.id.name_of_poster_in_post_card);
            titleView = itemView.findViewById(R.id.title_of_post_in_post_card);
            bodyView = itemView.findViewById(R.id.body_of_post_in_post_card);
            voteCountText = itemView.findViewById(R.id.score_of_post_in_post_card);
            upView = itemView.findViewById(R.id.up_vote_button_in_post_card);
            downView = itemView.findViewById(R.id.down_vote_button_in_post_card);
            flagView = itemView.findViewById(R.id.report_button_in_post_card);
            saveView = itemView.findViewById(R.id.save_button_in_post_card);
            shareView = itemView.findViewById(R.id.share_button_in_post_card);
            giftView = itemView.findViewById(R.id.gift_button_in_post_card);
        }
    }

    /**
     * Assigned without copying, so it is the caller's own list; the adapter reads it by position
     * and changes posts' flags in place.
     */
    public final ArrayList<Habit> posts;
    public ShowFullPostListener showFullPostListener;
    public ItemOpenListener itemOpenListener;
    /**
     * Set by the owning screen after construction; the share, gift and save paths call these
     * listeners without a null check, so they must be set before those buttons can be tapped.
     */
    public BuyPremiumListener buyPremiumListener;
    public SelectionListener selectionListener;
    public PostCallback postCallback;

    /**
     * Only the full-post listener is required at construction; the other listeners start null.
     */
    public ListAdapter(ArrayList<Habit> posts, ShowFullPostListener showFullPostListener) {
        this.posts = posts;
        this.showFullPostListener = showFullPostListener;
    }

    @NonNull
    @Override
    public ItemViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ItemViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_card_post, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ItemViewHolder holder, int position) {
        Habit post = posts.get(position);
        holder.nameView.setText(post.name);
        holder.titleView.setText(post.title);
        // A non-empty span is rendered as HTML in place of the plain body.
        holder.bodyView.setText(post.span == null || post.span.isEmpty() ? post.body : Html.fromHtml(post.span));
        long score = post.getScore();
        // Scores at or below one all show "1": a score of 0 or -4 shows "1", and 7 shows "7".
        holder.voteCountText.setText(score > 1 ? String.valueOf(score) : "1");
        updateVoteArrows(holder, post);
        holder.flagView.setBackground(ContextCompat.getDrawable(holder.itemView.getContext(),
                post.reported ? R.drawable.round_flag_24 : R.drawable.round_outlined_flag_24));
        // The saved flag is re-read from preferences on every bind, so the icon follows what is
        // stored rather than an older flag on the post.
        post.saved = isSaved(holder.itemView.getContext(), post.habitId);
        holder.saveView.setBackground(ContextCompat.getDrawable(holder.itemView.getContext(),
                post.saved ? R.drawable.round_turned_in_24 : R.drawable.round_turned_in_not_24));
        holder.saveView.setOnClickListener(v -> toggleSaved(holder, post));
        holder.shareView.setOnClickListener(v -> selectionListener.onSelected(post.title, post.body));
        // Archived posts get toasts instead of down vote, report and gift actions; the up arrow
        // gets its own handler, which takes only the holder.
        if (post.archived) {
            holder.upView.setOnClickListener(new UpvoteArchivedClickListener(holder));
            holder.downView.setOnClickListener(v -> Toast.makeText(v.getContext(), "Can't down vote archived posts", Toast.LENGTH_SHORT).show());
            holder.flagView.setOnClickListener(v -> Toast.makeText(v.getContext(), "Can't report archived posts", Toast.LENGTH_SHORT).show());
            holder.giftView.setOnClickListener(v -> Toast.makeText(v.getContext(), "Can't gift archived posts", Toast.LENGTH_SHORT).show());
        } else {
            holder.upView.setOnClickListener(new VoteClickListener(this, post, holder));
            holder.downView.setOnClickListener(new VoteClickListener2(this, post, holder));
            holder.flagView.setOnClickListener(new ReportPostListener(this, post, post.getTimestamp(),
                    holder.itemView.getContext(), post.habitId, FirebaseFirestore.getInstance(), holder));
            // getAdapterPosition is read at tap time, so the position is current even if items
            // moved after binding.
            holder.giftView.setOnClickListener(v -> postCallback.onPostsLoaded(holder.getAdapterPosition(), post.habitId, post.userId, post.awards));
        }
        // Archived posts open from their own fields with streak -1 when an ItemOpenListener is
        // set; the early return keeps the full-post listener off them.
        if (post.archived && itemOpenListener != null) {
            holder.itemView.setOnClickListener(v -> itemOpenListener.onOpen(holder.getAdapterPosition(), post.name, post.title,
                    post.body, post.span, post.date, -1, post.habitId));
            return;
        }
        // Every other card opens the full post with the post's vote, report and saved state.
        holder.itemView.setOnClickListener(v -> showFullPostListener.showFullPost(holder.getAdapterPosition(), post.title,
                post.body, post.date, post.span, false, post.userId, post.comments, post.awards, post.upvoted,
                post.downvoted, post.habitId, post.fromFirebase, post.upVoters, post.downVoters, post.saved, post.myVote,
                false, true, post.voteSent, post.reported, post.reportedBy, post.voteInProgress, true, post.seenPosts,
                post.dev, post.name));
    }

    @Override
    public int getItemCount() {
        return posts.size();
    }

    /**
     * Unsaves a saved post; saves one (a "saved_posts" record: user id, body, title, name, time,
     * id) only for premium users, and sends others to buy premium.
     */
    public void toggleSaved(ItemViewHolder holder, Habit post) {
        android.content.SharedPreferences prefs = holder.itemView.getContext().getSharedPreferences("saved_posts", Context.MODE_PRIVATE);
        String saved = prefs.getString("saved_posts", "");
        // clean strips both separators from the text fields, so a body containing "big_divide"
        // cannot split the record; the id comes last so that lookups can match on the ending.
        String record = post.userId + "small_split" + clean(post.body) + "small_split" + clean(post.title) + "small_split"
                + clean(post.name) + "small_split" + post.date.getTime() + "small_split" + post.habitId + "big_divide";
        // Unsaving keeps every non-empty record that does not end in this id, dropping all copies
        // of it.
        if (post.saved) {
            StringBuilder rest = new StringBuilder();
            for (String other : saved.split("big_divide")) {
                if (!other.isEmpty() && !other.endsWith("small_split" + post.habitId)) {
                    rest.append(other).append("big_divide");
                }
            }
            // commit() writes synchronously, so isSaved on the next bind sees the change.
            prefs.edit().putString("saved_posts", rest.toString()).commit();
            post.saved = false;
        } else if (new PremiumGate(holder.itemView.getContext()).isPremium()) {
            // Saving appends to the end; only the post's saved flag, set at bind, stands against
            // adding a second copy.
            prefs.edit().putString("saved_posts", saved + record).commit();
            post.saved = true;
        } else {
            // Free users change nothing: the method returns before the icon is redrawn.
            buyPremiumListener.onBuyPremium();
            return;
        }
        holder.saveView.setBackground(ContextCompat.getDrawable(holder.itemView.getContext(),
                post.saved ? R.drawable.round_turned_in_24 : R.drawable.round_turned_in_not_24));
    }

    /** Whether "saved_posts" holds a record of the post. */
    public static boolean isSaved(Context context, String postId) {
        for (String record : context.getSharedPreferences("saved_posts", Context.MODE_PRIVATE).getString("saved_posts", "").split("big_divide")) {
            // Matching on "small_split" plus the id means id "abc" matches "...small_splitabc" but
            // not "...small_splitxabc".
            if (!record.isEmpty() && record.endsWith("small_split" + postId)) {
                return true;
            }
        }
        return false;
    }

    private static String clean(String text) {
        // Null becomes an empty field rather than the text "null".
        return text == null ? "" : text.replace("small_split", "").replace("big_divide", "");
    }

    public boolean containsUpVote(ArrayList<String> upVoters, String userId) {
        return upVoters.contains(userId);
    }

    public boolean containsDownVote(ArrayList<String> downVoters, String userId) {
        return downVoters.contains(userId);
    }

    /** Marks the post up-voted (1), down-voted (2) or neither (0) and colours its arrows. */
    public void applyVoteState(int state, ItemViewHolder holder, Habit post) {
        // Any state other than 1 or 2, such as 0 or 3, clears both flags.
        post.upvoted = state == 1;
        post.downvoted = state == 2;
        updateVoteArrows(holder, post);
    }

    public void updateVoteArrows(ItemViewHolder holder, Habit post) {
        // Up is orange when set and down is blue when set; an unset arrow is light grey.
        holder.upView.setBackgroundColor(post.upvoted ? Color.parseColor("#FF6D00") : Color.LTGRAY);
        holder.downView.setBackgroundColor(post.downvoted ? Color.parseColor("#3D5AFE") : Color.LTGRAY);
    }

    /** Up-votes a post that is not voted on. */
    public void addVote(String id, String token, String userId, Context context, Habit post) {
        send(post, context, "Cant upvote", new UpVoteTransaction(postRef(id)));
    }

    /** Down-votes a post that is not voted on. */
    public void sendDownvote(String id, String token, String userId, Context context, Habit post) {
        send(post, context, "Cant down vote", new DownVoteTransaction(postRef(id)));
    }

    /** Takes back this user's up vote. */
    public void downVote(String id, String token, String userId, Context context, boolean switching, Habit post) {
        send(post, context, "Cant remove up vote", new LikeDecrementTransaction(postRef(id)));
    }

    /** Takes back this user's down vote. */
    public void sendUpvote(String id, String token, String userId, Context context, boolean switching, Habit post) {
        send(post, context, "Cant remove down vote", new LikeTransaction(postRef(id)));
    }

    /** Turns this user's down vote into an up vote. */
    public void updateVote(String id, String token, String userId, Context context, boolean switching, Habit post) {
        // Two transactions in order: the down vote is removed, then an up vote is added; if the
        // first fails, the second never runs.
        send(post, context, "Cant upvote", new LikeTransaction(postRef(id)), new UpVoteTransaction(postRef(id)));
    }

    /** Turns this user's up vote into a down vote. */
    public void sendVoteSwitch(String id, String token, String userId, Context context, boolean switching, Habit post) {
        // The same pattern the other way: the up vote is removed, then a down vote is added.
        send(post, context, "Cant down vote", new LikeDecrementTransaction(postRef(id)), new DownVoteTransaction(postRef(id)));
    }

    private static DocumentReference postRef(String id) {
        // A fresh reference to the post's document on each call; every vote transaction targets
        // it.
        return FirebaseFirestore.getInstance().collection("posts").document(id);
    }

    /** Runs the transactions in turn; further votes on the post wait until they are done. */
    private void send(Habit post, Context context, String failure, com.google.firebase.firestore.Transaction.Function<Void>... changes) {
        // Set before any transaction starts, and cleared in the complete listener on success and
        // on failure.
        post.voteInProgress = true;
        // changes must hold at least one function; changes[0] runs directly.
        Task<Void> task = FirebaseFirestore.getInstance().runTransaction(changes[0]);
        for (int i = 1; i < changes.length; i++) {
            com.google.firebase.firestore.Transaction.Function<Void> next = changes[i];
            // onSuccessTask starts the next transaction only after the previous one succeeded, and
            // a failure skips the rest; next is a per-step local, so each lambda captures its own
            // function.
            task = task.onSuccessTask(ignored -> FirebaseFirestore.getInstance().runTransaction(next));
        }
        task.addOnCompleteListener(done -> {
            post.voteInProgress = false;
            if (!done.isSuccessful()) {
                // One short toast with the caller's text, such as "Cant upvote", covers a failure
                // at any step.
                Toast.makeText(context, failure, Toast.LENGTH_SHORT).show();
            }
        });
    }
}
