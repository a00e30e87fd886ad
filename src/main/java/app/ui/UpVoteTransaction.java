/*
 * Runs inside a Firestore transaction. It reads the post and, unless the signed-in user's id is
 * already in up_vote_list, writes the incremented likes, the extended list and type in one update.
 * Firestore reruns the function when the document changes before commit, so the duplicate check
 * and the increment always rest on the same read.
 */
package app.ui;

import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.firestore.DocumentReference;
import com.google.firebase.firestore.DocumentSnapshot;
import com.google.firebase.firestore.FirebaseFirestoreException;
import com.google.firebase.firestore.Transaction;

import java.util.ArrayList;

/**
 * Transaction that records an up vote on one post: likes rise by one, the current user's id is
 * appended to up_vote_list, and type is set to "main".
 */
public final class UpVoteTransaction implements Transaction.Function<Void> {
    public final DocumentReference document;

    public UpVoteTransaction(DocumentReference document) {
        this.document = document;
    }

    @Override
    public Void apply(Transaction transaction) throws FirebaseFirestoreException {
        // In a Firestore transaction every read has to come before any write.
        DocumentSnapshot snapshot = transaction.get(document);
        long newLikes = snapshot.getLong("likes") + 1L;
        ArrayList upVoteList = (ArrayList) snapshot.get("up_vote_list");
        // Each user counts once: a second up vote changes nothing.
        String uid = FirebaseAuth.getInstance().getCurrentUser().getUid();
        if (upVoteList.contains(uid)) {
            return null;
        }
        upVoteList.add(uid);
        transaction.update(document, "likes", newLikes, "up_vote_list", upVoteList, "type", "main");
        return null;
    }
}
