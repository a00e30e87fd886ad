/*
 * Firestore listener that reacts to each snapshot of a chat room document. An error shows a long
 * toast, and for an existing document the reaction depends on the fragment's userRole and
 * viewState. In viewState 0, role 1 waits for "user2_id" to appear, then moves to viewState 2,
 * stops the search handler and starts a countdown. In viewState 2, a partner's non-empty message
 * with status "F" is appended to the list. Status "D2" for role 1, or "D1" for other roles, calls
 * updateChatState(1).
 */
package app.ui;

import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import com.google.firebase.firestore.DocumentSnapshot;
import com.google.firebase.firestore.EventListener;
import com.google.firebase.firestore.FirebaseFirestoreException;

public final class ChatSnapshotListener implements EventListener {
    public final ChatRoomFragment screen;
    public final TextView messageView;

    public ChatSnapshotListener(ChatRoomFragment screen, TextView messageView) {
        this.screen = screen;
        this.messageView = messageView;
    }

    @Override
    public void onEvent(Object value_, FirebaseFirestoreException error_) {
        // The cast happens before the error check and value_ may be null, so doc is only used
        // after the null and exists checks.
        DocumentSnapshot doc = (DocumentSnapshot) value_;
        if (error_ != null) {
            Toast.makeText(screen.getHostActivity(), "A problem happened, please try again later. Contact support if it persists", Toast.LENGTH_LONG).show();
        } else if (doc != null && doc.exists()) {
            if (screen.userRole == 1) {
                if (screen.viewState == 0) {
                    // Waiting for a partner: start the chat once the second user has joined
                    if (doc.get("user2_id") != null) {
                        screen.applyViewState(2);
                        // Passing null clears every pending callback and message on the search
                        // handler, which ends the partner search once a second user is present.
                        screen.searchHandler.removeCallbacksAndMessages(null);
                        // The first countdown tick runs one second (1000 ms) after the partner
                        // joins.
                        screen.timerHandler.postDelayed(new CountdownTickRunnable(screen), 1000);
                        ChatRoomFragment.loadPartnerId(screen, doc);
                    }
                } else if (screen.viewState == 2
                        && !doc.get("text").equals("")
                        && !String.valueOf(screen.userRole).equals(doc.get("sender"))
                        && doc.get("status").equals("F")) {
                    // A message is added only when status is "F", its text is not empty and its
                    // sender is not this user's role (the own message is already in the list).
                    screen.messages.add(new ChatMessage((String) doc.get("text"), "", "normal"));
                    screen.chatAdapter.notifyDataSetChanged();
                    // Scrolls to size minus one, the index of the message just added.
                    screen.chatRecyclerView.smoothScrollToPosition(screen.messages.size() - 1);
                    messageView.setVisibility(View.INVISIBLE);
                } else if (doc.get("status").equals("D2")) {
                    screen.updateChatState(1);
                }
            } else if (screen.viewState == 2
                    && !doc.get("text").equals("")
                    && !String.valueOf(screen.userRole).equals(doc.get("sender"))
                    && doc.get("status").equals("F")) {
                // This is the same append as for role 1. Other roles have no waiting step in
                // viewState 0.
                screen.messages.add(new ChatMessage((String) doc.get("text"), "", "normal"));
                screen.chatAdapter.notifyDataSetChanged();
                screen.chatRecyclerView.smoothScrollToPosition(screen.messages.size() - 1);
                messageView.setVisibility(View.INVISIBLE);
            } else if (doc.get("status").equals("D1")) {
                // For roles other than 1, the status that calls updateChatState(1) is "D1" instead
                // of "D2".
                screen.updateChatState(1);
            }
        }
    }
}
