/*
 * In a Firestore transaction, adds the current user's id to "up_vote_list" of one reply. The reply
 * is found by reply.commentIndex in "comments" and reply.replyIndex in that comment's "replies".
 * The whole "comments" array is then written back with "type" set to "reply".
 */
package app.ui;

import java.util.ArrayList;
import java.util.Map;

import com.google.firebase.firestore.DocumentSnapshot;

public final class ReplyVoteTransaction implements com.google.firebase.firestore.Transaction.Function<Void> {
    public final com.google.firebase.firestore.DocumentReference docRef;
    public final CommentData reply;

    public ReplyVoteTransaction(com.google.firebase.firestore.DocumentReference docRef, CommentData reply) {
        this.docRef = docRef;
        this.reply = reply;
    }

    @Override
    public Void apply(com.google.firebase.firestore.Transaction transaction) throws com.google.firebase.firestore.FirebaseFirestoreException {
        DocumentSnapshot snap = transaction.get(docRef);
        ArrayList<Map<String, Object>> commentsList = (ArrayList<Map<String, Object>>) snap.get("comments");
        ArrayList<Map<String, Object>> repliesList =
                (ArrayList<Map<String, Object>>) commentsList.get(reply.commentIndex).get("replies");
        // An index out of range, or a missing list at any level, throws and aborts the
        // transaction.
        ArrayList upVoteList =
                (ArrayList) repliesList.get(reply.replyIndex).get("up_vote_list");
        // The list is changed in place inside the nested maps, so writing commentsList carries the
        // change. There is no duplicate check, so a repeat call adds the id again.
        upVoteList.add(reply.getCurrentUserId());
        // The entire array is rewritten. Firestore reruns the function if the document changes
        // during the transaction.
        transaction.update(docRef, "comments", commentsList, "type", "reply");
        return null;
    }
}
