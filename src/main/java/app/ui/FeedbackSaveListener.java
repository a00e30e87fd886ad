/*
 * Looks through chat query results for a document whose status is "O" and claims it in a Firestore
 * transaction, setting user2_id to the current user, status to "F" and time to the server time.
 * When no open chat is found, it sets userRole to 1 and calls findChatPartner again. The same
 * object also reports the result of a write: success shows a thank-you toast and sets partnerLeft,
 * and failure shows a short error toast. It shares chatId, db, userRole, isSearching and
 * partnerLeft with ChatRoomFragment.
 */
package app.ui;

import android.widget.Toast;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.firestore.DocumentReference;
import com.google.firebase.firestore.DocumentSnapshot;
import com.google.firebase.firestore.FirebaseFirestoreException;
import com.google.firebase.firestore.Transaction;
import com.google.firebase.firestore.FieldValue;
import com.google.firebase.firestore.QueryDocumentSnapshot;
import com.google.firebase.firestore.QuerySnapshot;

import java.util.HashMap;
import java.util.Map;

/**
 * One object serves three outcomes: query completion in onComplete, write success in onSuccess and
 * write failure in onFailure.
 */
public final class FeedbackSaveListener implements OnFailureListener, OnSuccessListener, OnCompleteListener {
    /**
     * Fragment whose fields this listener reads and writes.
     */
    public final ChatRoomFragment screen;

    public FeedbackSaveListener(ChatRoomFragment screen) {
        this.screen = screen;
    }

    @Override
    public void onComplete(Task task) {
        if (task.isSuccessful()) {
            boolean connected = false;
            // The result is cast to QuerySnapshot, so onComplete expects a query task.
            QuerySnapshot result = (QuerySnapshot) task.getResult();
            for (QueryDocumentSnapshot document : result) {
                Map<String, Object> dataMap = document.getData();

                // Only the first document with status "O" is claimed; the loop breaks after
                // starting that claim.
                if (dataMap.get("status").equals("O")) {
                    // chatId is stored on the fragment before the transaction confirms the claim.
                    screen.chatId = document.getId();
                    HashMap updates = new HashMap<>();
                    updates.put("user2_id", FirebaseAuth.getInstance().getCurrentUser().getUid());
                    updates.put("status", "F");
                    updates.put("time", FieldValue.serverTimestamp());
                    DocumentReference chatDocument = screen.db.collection("chat").document(screen.chatId);
                    // The transaction reads the document again, so two users cannot both claim it.
                    // If status is no longer "O", the transaction aborts with ABORTED and writes
                    // nothing.
                    screen.db.runTransaction(new Transaction.Function<Void>() {
                        @Override
                        public Void apply(Transaction transaction) throws FirebaseFirestoreException {
                            DocumentSnapshot current = transaction.get(chatDocument);
                            if (!"O".equals(current.getString("status"))) {
                                throw new FirebaseFirestoreException("Chat is no longer open",
                                        FirebaseFirestoreException.Code.ABORTED);
                            }
                            transaction.update(chatDocument, updates);
                            return null;
                        }
                    }).addOnSuccessListener(new DelayedResultCallback(screen, document)).addOnFailureListener(e -> {
                        // Another user took the chat first: a user still searching looks again.
                        if (e instanceof FirebaseFirestoreException && screen.isSearching
                                && ((FirebaseFirestoreException) e).getCode() == FirebaseFirestoreException.Code.ABORTED) {
                            ChatRoomFragment.findChatPartner(screen);
                        }
                    });
                    // connected means a claim was started, not that it succeeded; a lost race is
                    // handled by the failure listener instead of by the fallback below.
                    connected = true;
                    break;
                }

            }
            // With no open chat in the results, the user takes role 1 and the search runs again.
            if (!connected) {
                screen.userRole = 1;
                ChatRoomFragment.findChatPartner(screen);
            }
        } else {
            // A failed query only shows a long toast and does not retry.
            Toast.makeText(screen.getActivity(),
                    "A problem happened, please try again later. Contact support if it persists", Toast.LENGTH_LONG).show();
        }
    }

    @Override
    public void onSuccess(Object result) {
        Toast.makeText(screen.getContext(), "Thanks, your input was received and greatly appreciated!!", Toast.LENGTH_LONG).show();
        // partnerLeft is set only after the write succeeds.
        screen.partnerLeft = true;
    }

    @Override
    public void onFailure(Exception e) {
        Toast.makeText(screen.getContext(), "A problem occurred please try again later", Toast.LENGTH_SHORT).show();
    }
}
