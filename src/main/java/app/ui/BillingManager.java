package app.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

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

    public static class PostListItemHolder extends RecyclerView.ViewHolder {
        public final TextView nameText;
        public final TextView bodyText;
        public final View replyButton;
        public final View saveIcon;
        public final View menuButton;

        public PostListItemHolder(View itemView) {
            super(itemView);
            nameText = itemView.findViewById(R.id.name_of_the_replier_in_card_in_reply);
            bodyText = itemView.findViewById(R.id.text_for_post_reply_or_comment_card_item);
            replyButton = itemView.findViewById(R.id.reply_button_of_the_reply_in_card);
            saveIcon = itemView.findViewById(R.id.save_button_of_the_reply_in_card);
            menuButton = itemView.findViewById(R.id.three_dots_button_of_the_reply_in_card);
        }
    }

    public final ArrayList<CommentData> replies = new ArrayList<>();
    public final OnReplyClickListener onReplyClickListener;

    public BillingManager(Comment comment, OnReplyClickListener onReplyClickListener) {
        this.onReplyClickListener = onReplyClickListener;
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
        if (isSaved(holder, reply)) {
            setSavingState(holder);
        } else {
            clearSavingState(holder);
        }
        holder.saveIcon.setOnClickListener(new SaveCommentClickListener(this, holder, reply));
        holder.menuButton.setOnClickListener(new PostMenuClickListener(this, holder, reply));
        if (reply.archived) {
            holder.replyButton.setOnClickListener(new ArchivedReplyClickListener(holder));
        } else {
            holder.replyButton.setOnClickListener(new WriteCommentClickListener(this, reply));
        }
    }

    /** Whether "saved_comments" holds this reply's record. */
    public boolean isSaved(PostListItemHolder holder, CommentData reply) {
        String saved = holder.itemView.getContext().getSharedPreferences("saved_comments", 0).getString("saved_comments", "");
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
