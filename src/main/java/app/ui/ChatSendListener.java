package app.ui;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

/** Sends the typed chat message and appends it to the local list. */
public final class ChatSendListener implements View.OnClickListener {

    public final ChatFragment owner;
    public final EditText input;
    public final TextView emptyHint;

    @Override
    public final void onClick(View view) {


        // Blank or whitespace-only input is not sent.
        if (!input.getText().toString().trim().equals("")) {

            // Both result listeners are empty, so a failed write still leaves the message in the
            // local list.
            owner.firestore.a("chat").j(owner.chatId).e("text", input.getText().toString().trim()).h(new SendSuccessListener()
            )

           .f(new SendFailureListener());

            owner.sessionKey = input.getText().toString().trim();
            // Added locally right away, without waiting for the write.
            owner.messages.add(new ChatMessage("", input.getText().toString().trim(), "normal"));

            owner.chatAdapter.d();

            // Cleared only after its text has been read above.
            input.setText("");

           // The list is non-empty here, so size()-1 is the message just added.
           owner.chatRecyclerView.e0(owner.messages.size()-1);
            emptyHint.setVisibility(View.INVISIBLE);
        }


    }

    public ChatSendListener(ChatFragment owner, EditText input, TextView emptyHint) {
        this.owner = owner;
        this.input = input;
        this.emptyHint = emptyHint;
    }
}
