/*
 * RecyclerView adapter that shows comment and reply items as cards. Each bind picks the body text,
 * relative age and author name by the item's type string, capitalises the title and body, and
 * attaches a CommentCardClickListener holding this adapter and the item. The two callback fields
 * are public slots for submit listeners, assigned from outside this class.
 */
package app.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.galtator.android.R;

import java.util.ArrayList;
import java.util.concurrent.TimeUnit;

public final class CommentReplyAdapter extends RecyclerView.Adapter {

    public interface CommentSubmitListener {
        void onCommentSubmitted(String repliedTo, String topOrCommentPostID, String publicID, String userFullName, String publicUserName, long timeOfJustNowOfPosting, String textToShowForThePost, int typeOfPost, String version, long justNowTime, String profileUrl, int annonymous, String repliedTo2, long timeOfLastUserActivity);
    }

    public interface ReplySubmitListener {
        void onReplySubmitted(String repliedTo, String topOrCommentPostID, String publicID, String userFullName, String publicUserName, long timeOfJustNowOfPosting, String textToShowForThePost, int typeOfPost, String version, long justNowTime);
    }

    public ArrayList<CommentReplyItem> items;

    public CommentSubmitListener commentCallback;
    public ReplySubmitListener replyCallback;

    public CommentReplyAdapter(ArrayList<CommentReplyItem> items) {
        this.items = items;
    }

    /**
     * Ids equal positions, so an item's id changes whenever the list shifts.
     */
    @Override
    public final long getItemId(int position) {
        return (long) position;
    }

    /**
     * Returning the position makes each row its own view type; RecyclerView pools holders per
     * type, so a holder is not reused for a different position.
     */
    @Override
    public final int getItemViewType(int position) {
        return position;
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View commentReplyView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_card_comment_and_reply, parent, false);
        return new CommentReplyViewHolder(commentReplyView);
    }

    /**
     * Uppercases only the first character, so "hello" becomes "Hello"; an empty string makes
     * substring(0, 1) throw, and a null throws before that.
     */
    public final String capitalizeFirst(String text) {
        return text.substring(0, 1).toUpperCase() + text.substring(1);
    }

    @Override
	public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        CommentReplyViewHolder holder = (CommentReplyViewHolder) viewHolder;
        CommentReplyItem item = items.get(position);
        holder.titleView.setText(capitalizeFirst(item.title));
        // Only "comment" and "reply" set the body, time and name; an item with any other type
        // leaves those views as inflated.
        if (item.type.equals("comment")) {
            holder.textView.setText(capitalizeFirst(item.commentText));
        } else if (item.type.equals("reply")) {
            holder.textView.setText(capitalizeFirst(item.replyText));
        }
        holder.cardView.setOnClickListener(new CommentCardClickListener(this, item));
        if (item.type.equals("comment")) {
            holder.timeView.setText(formatTimeAgo(item.commentTime));
        } else if (item.type.equals("reply")) {
            holder.timeView.setText(formatTimeAgo(item.replyTime));
        }
        if (item.type.equals("comment")) {
            holder.nameView.setText(item.commentAuthor);
        } else if (item.type.equals("reply")) {
            holder.nameView.setText(item.replyAuthor);
        }
    }

    /**
     * Picks the largest unit that fits below the next threshold and truncates toward zero. A diff
     * of 5,400,000 ms is not below one hour, gives hours = 1, and returns "1h"; 2.5 days returns
     * "2d".
     */
    public final String formatTimeAgo(long timeInMillis) {
        String timeText;
        long diff = System.currentTimeMillis() - timeInMillis;
        if (diff < 3600000) {
            int minutes = (int) TimeUnit.MILLISECONDS.toMinutes(diff);
            // Under one minute also reports "1m", so the text never shows zero. A timestamp in the
            // future makes diff negative, which lands in this branch and returns a negative count
            // such as "-5m".
            if (minutes == 0 || minutes == 1) {
                return "1m";
            }
            return String.valueOf(minutes).concat("m");
        }
        if (diff < 86400000) {
            int hours = (int) TimeUnit.MILLISECONDS.toHours(diff);
            if (hours == 0 || hours == 1) {
                return "1h";
            }
            return String.valueOf(hours).concat("h");
        }
        int day = (int) TimeUnit.MILLISECONDS.toDays(diff);
        if (day == 0 || day == 1) {
            timeText = "1d";
            return timeText;
        }
        return String.valueOf(day).concat("d");
    }

    @Override
    public final int getItemCount() {
        return this.items.size();
    }

    public static final class CommentReplyViewHolder extends RecyclerView.ViewHolder {
        public TextView titleView;
        public TextView textView;
        public CardView cardView;
        public TextView nameView;
        public TextView timeView;
        public CommentReplyViewHolder(View view) {
            super(view);
            titleView = view.findViewById(R.id.title_for_post_in_posts_to_show_for_public);
            textView = view.findViewById(R.id.text_for_post_reply_or_comment_card_item);
            cardView = view.findViewById(R.id.card_showing_the_non_loading_comment_reply);
            nameView = view.findViewById(R.id.name_of_the_replier_in_card_in_reply);
            timeView = view.findViewById(R.id.text_at_top_left_of_card_to_show_time_comment_reply);
        }
    }
}
