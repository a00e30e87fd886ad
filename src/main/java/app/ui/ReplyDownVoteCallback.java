package app.ui;

import com.google.firebase.firestore.DocumentReference;
import com.google.firebase.firestore.FirebaseFirestoreException;
import com.google.firebase.firestore.Transaction;

import java.util.ArrayList;
import java.util.Map;

public final class ReplyDownVoteCallback implements Transaction.Function<Void> {
    public final DocumentReference docRef;
    public final CommentData reply;

    public ReplyDownVoteCallback(DocumentReference docRef, CommentData reply) {
        this.docRef = docRef;
        this.reply = reply;
    }
    /**
     * Reads the comments array, appends the voter to the addressed reply's down_vote_list, then
     * hands the whole array to transaction.update with "type" and "reply". Indices outside the lists throw.
     */
    @Override public Void apply(Transaction transaction) throws FirebaseFirestoreException {
        ArrayList<Map<String, Object>> commentsAndReplies =
                (ArrayList<Map<String, Object>>) transaction.get(docRef).get("comments");

        ArrayList<Map<String, Object>> replies =
                (ArrayList<Map<String, Object>>)
                        commentsAndReplies.get(reply.commentIndex).get("replies");

        ArrayList<Object> replyDownVotesList =
                (ArrayList<Object>) replies.get(reply.replyIndex).get("down_vote_list");

        // Mutates the list nested inside commentsAndReplies, so the array passed below carries the
        // new vote.
        replyDownVotesList.add(reply.getCurrentUserId());

        transaction.update(docRef, "comments", commentsAndReplies, "type", "reply");
        return null;
    }
}
