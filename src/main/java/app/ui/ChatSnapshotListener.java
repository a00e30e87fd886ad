package app.ui;

import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

/**
 * Reacts to each snapshot of the chat document. What happens depends on userRole and the screen's
 * viewState.
 */
public final class ChatSnapshotListener implements n6.g_2 {
    public final ChatFragment screen;
    public final TextView messageView;

    public ChatSnapshotListener(ChatFragment screen, TextView messageView) {
        this.screen = screen;
        this.messageView = messageView;
    }

    @Override
    public void a(Object value_, com.google.firebase.firestore.c_2 error_) {
        n6.f_2 doc = (n6.f_2) value_;
        // On an error only a toast is shown and the document is not read.
        if (error_ != null) {
            Toast.makeText(screen.getHostActivity(), "A problem happened, please try again later. Contact support if it persists", Toast.LENGTH_LONG).show();
        } else if (doc != null && doc.b()) {
            // Role 1 waits for a partner in state 0 and closes on status "D2". Other roles close
            // on "D1".
            if (screen.userRole == 1) {
                if (screen.viewState == 0) {
                    // Waiting for a partner: start the chat once the second user has joined
                    n6.i_2 partnerField = n6.i_2.a("user2_id");
                    s6.h_2 data = doc.c;
                    if (data != null && data.i(partnerField.a) != null) {
                        screen.applyViewState(2);
                        // The partner search stops before the countdown starts ticking once per
                        // second.
                        screen.searchHandler.removeCallbacksAndMessages(null);
                        screen.timerHandler.postDelayed(new CountdownTickRunnable(screen), 1000);
                        ChatFragment.loadPartnerId(screen, doc);
                    }
                } else if (screen.viewState == 2
                        && !doc.c("text").equals("")
                        && !doc.c("text").equals(screen.sessionKey)
                        && doc.c("status").equals("F")) {
                    // A message is added only when status is "F" and its text is neither empty nor
                    // sessionKey.
                    screen.messages.add(new ChatMessage((String) doc.c("text"), "", "normal"));
                    screen.chatAdapter.notifyDataSetChanged();
                    // Scrolls to the message just appended at the end of the list.
                    screen.chatRecyclerView.e0(screen.messages.size() - 1);
                    messageView.setVisibility(View.INVISIBLE);
                } else if (doc.c("status").equals("D2")) {
                    screen.updateChatState(1);
                }
            } else if (screen.viewState == 2
                    && !doc.c("text").equals("")
                    && !doc.c("text").equals(screen.sessionKey)
                    && doc.c("status").equals("F")) {
                screen.messages.add(new ChatMessage((String) doc.c("text"), "", "normal"));
                screen.chatAdapter.notifyDataSetChanged();
                screen.chatRecyclerView.e0(screen.messages.size() - 1);
                messageView.setVisibility(View.INVISIBLE);
            } else if (doc.c("status").equals("D1")) {
                screen.updateChatState(1);
            }
        }
    }
}
