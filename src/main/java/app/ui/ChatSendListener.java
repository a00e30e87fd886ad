/*
 * On click, writes the trimmed input as "text" and the user role as "sender" into the owner's
 * document in the "chat" collection. It then adds the message locally as a "normal" ChatMessage,
 * refreshes the adapter, clears the input, scrolls to the last row and hides the empty hint. The
 * local list changes at once and does not wait for the write to succeed.
 */
package app.ui;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

/** Sends the typed chat message and appends it to the local list. */
public final class ChatSendListener implements View.OnClickListener {

    public final ChatRoomFragment owner;
    public final EditText input;
    public final TextView emptyHint;

    @Override
    public final void onClick(View view) {


        // Blank or whitespace-only input does nothing at all.
        if (!input.getText().toString().trim().equals("")) {

            owner.firestore.collection("chat").document(owner.chatId).update("text", input.getText().toString().trim(), "sender", String.valueOf(owner.userRole)).addOnSuccessListener(new SendSuccessListener()
            )

           .addOnFailureListener(new SendFailureListener());

            owner.sessionKey = input.getText().toString().trim();
            owner.messages.add(new ChatMessage("", input.getText().toString().trim(), "normal"));

            owner.chatAdapter.notifyDataSetChanged();

            input.setText("");

           // size()-1 is at least 0 here because one message was just added.
           owner.chatRecyclerView.smoothScrollToPosition(owner.messages.size()-1);
            emptyHint.setVisibility(View.INVISIBLE);
        }


    }

    public ChatSendListener(ChatRoomFragment owner, EditText input, TextView emptyHint) {
        this.owner = owner;
        this.input = input;
        this.emptyHint = emptyHint;
    }
}
