/*
 * Firestore transaction that removes the current user's id from the down-vote list of one reply
 * inside a document's comments array, then writes the whole array back.
 */
package app.ui;

import com.google.firebase.firestore.DocumentReference;
import com.google.firebase.firestore.FirebaseFirestoreException;
import com.google.firebase.firestore.Transaction;

import java.util.ArrayList;
import java.util.Map;

public final class DownVoteRemoveTransaction implements Transaction.Function<Void> {
    public final DocumentReference reference;
    public final CommentData comment;

    public DownVoteRemoveTransaction(DocumentReference reference, CommentData comment) {
        this.reference = reference;
        this.comment = comment;
    }

    @Override
    public Void apply(Transaction transaction) throws FirebaseFirestoreException {
        // The path is comments[commentIndex].replies[replyIndex].down_vote_list; a missing field
        // gives a null that throws on the next call, and a bad index throws
        // IndexOutOfBoundsException.
        ArrayList dataMap = (ArrayList) transaction.get(reference).get("comments");
        ((ArrayList) ((Map) ((ArrayList) ((Map) dataMap.get(comment.commentIndex)).get("replies")).get(comment.replyIndex)).get("down_vote_list")).remove(comment.getCurrentUserId());
        // The same update also sets the document's type field to "reply".
        transaction.update(reference, "comments", dataMap, "type", "reply");
        return null;
    }
}
