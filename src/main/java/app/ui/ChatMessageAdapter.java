/*
 * Adapter that keeps the list it was given rather than a copy, so rows added to it show once the
 * owner notifies the adapter. Each bind chooses by type, and for normal rows by which text is
 * filled, then sets the row's text, background and gravity.
 */
package app.ui;

import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.galtator.android.R;

import java.util.ArrayList;

/**
 * Shows the chat rows: received messages at the start, sent ones at the end, end markers centred.
 */
public class ChatMessageAdapter extends RecyclerView.Adapter<ChatMessageAdapter.MessageHolder> {
    public final ArrayList<ChatMessage> messages;

    public ChatMessageAdapter(ArrayList<ChatMessage> messages) {
        this.messages = messages;
    }

    @Override
    public MessageHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new MessageHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_chat_message, parent, false));
    }

    @Override
    public void onBindViewHolder(MessageHolder holder, int position) {
        ChatMessage message = messages.get(position);
        TextView text = holder.text;
        // type must not be null, because equals is called on it.
        if (message.type.equals("normal")) {
            // A non-empty sent text marks the row as sent. A normal row with both texts empty
            // shows as an empty received bubble.
            boolean sent = !message.sent.isEmpty();
            text.setText(sent ? message.sent : message.received);
            text.setBackgroundResource(sent ? R.color.chat_sent : R.color.chat_received);
            holder.row.setGravity(sent ? Gravity.END : Gravity.START);
        } else {
            if (message.type.equals("i_left")) {
                text.setText(R.string.chat_you_left);
            } else if (message.type.equals("they_left")) {
                text.setText(R.string.chat_they_left);
            } else {
                text.setText(R.string.chat_time_finished);
            }
            // Background and gravity are set in every branch because recycled holders would
            // otherwise keep the previous row's look.
            text.setBackground(null);
            holder.row.setGravity(Gravity.CENTER_HORIZONTAL);
        }
    }

    @Override
    public int getItemCount() {
        return messages.size();
    }

    public static class MessageHolder extends RecyclerView.ViewHolder {
        public final android.widget.LinearLayout row;
        public final TextView text;

        public MessageHolder(View itemView) {
            super(itemView);
            // The item layout's root must be a LinearLayout, or this cast throws.
            row = (android.widget.LinearLayout) itemView;
            text = itemView.findViewById(R.id.text_of_the_chat_message);
        }
    }
}
