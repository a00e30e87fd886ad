/*
 * Changes one vote list of one comment inside a Firestore transaction, by reading the post's whole
 * comments array, editing it and writing it back. Firestore reruns apply when the document changes
 * before commit, so each run starts from a fresh read.
 */
package app.ui;

import com.google.firebase.firestore.DocumentReference;
import com.google.firebase.firestore.FirebaseFirestoreException;
import com.google.firebase.firestore.Transaction;

import java.util.ArrayList;
import java.util.Map;

/**
 * Transaction that adds the current user's id to, or removes it from, one vote list
 * ("up_vote_list" or "down_vote_list") of the comment at comments[position], with type "comment".
 */
public final class CommentVoteTransaction implements Transaction.Function<Void> {
    public final DocumentReference docRef;
    public final Comment comment;
    public final String list;
    public final boolean add;

    public CommentVoteTransaction(DocumentReference docRef, Comment comment, String list, boolean add) {
        this.docRef = docRef;
        this.comment = comment;
        this.list = list;
        this.add = add;
    }

    @Override
    public Void apply(Transaction transaction) throws FirebaseFirestoreException {
        ArrayList comments = (ArrayList) transaction.get(docRef).get("comments");
        // position must still point at the same comment. If the list shifted since loading, the
        // wrong comment's list changes.
        ArrayList votes = (ArrayList) ((Map) comments.get(comment.position)).get(list);
        // An add appends the id even if it is already there. A remove drops only the first
        // occurrence.
        if (add) {
            votes.add(comment.getCurrentUserId());
        } else {
            votes.remove(comment.getCurrentUserId());
        }
        // The whole array is written back, and the document's type field is set to "comment" in
        // the same update.
        transaction.update(docRef, "comments", comments, "type", "comment");
        return null;
    }
}
