package app.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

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

    public static class ArchivedPostHolder extends RecyclerView.ViewHolder {
        public final View view;
        public final TextView nameText;
        public final TextView bodyText;
        public final TextView scoreText;
        public final View replyButton;
        public final RecyclerView repliesList;
        public final View saveIcon;
        public final View menuButton;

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
        }
    }

    public final ArrayList<Comment> comments;
    public final CommentCallback callback;
    public LoginRequestListener loginListener;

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
        int score = comment.upVotes.size() - comment.downVotes.size() + comment.voteOffset;
        holder.scoreText.setText(score > 1 ? String.valueOf(score) : "1");
        holder.saveIcon.setBackground(ContextCompat.getDrawable(holder.view.getContext(),
                comment.saved || isSavedInPrefs(holder, comment) ? R.drawable.round_turned_in_24 : R.drawable.round_turned_in_not_24));
        holder.saveIcon.setOnClickListener(new SaveCommentClickListener2(this, comment, holder));
        holder.menuButton.setOnClickListener(v -> {
            PopupMenu popup = new PopupMenu(v.getContext(), holder.menuButton);
            popup.setOnMenuItemClickListener(new ReportMenuItemListener(this, comment, holder));
            popup.inflate(R.menu.three_dot_comment_post);
            popup.show();
        });
        if (comment.archived) {
            holder.replyButton.setOnClickListener(new ReplyArchivedClickListener(holder));
        } else {
            holder.replyButton.setOnClickListener(new OpenCommentListener(this, comment, holder));
        }
        holder.repliesList.setLayoutManager(new LinearLayoutManager(holder.view.getContext()));
        holder.repliesList.setAdapter(new BillingManager(comment, new ReplyHandler(this, comment, holder)));
    }

    /** Whether "saved_comments" holds this comment's record. */
    public boolean isSavedInPrefs(ArchivedPostHolder holder, Comment comment) {
        String saved = holder.view.getContext().getSharedPreferences("saved_comments", 0).getString("saved_comments", "");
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
