/*
 * Runs inside a Firestore transaction to record one down vote by the signed-in user. It reads the
 * document, and only when the user's id is missing from "down_vote_list" does it write the lowered
 * "likes", the extended list and "type" set to "main".
 */
package app.ui;

import com.google.firebase.auth.FirebaseAuth;

import java.util.ArrayList;

public final class DownVoteTransaction implements com.google.firebase.firestore.Transaction.Function<Void> {
    public final com.google.firebase.firestore.DocumentReference document;
    public DownVoteTransaction(com.google.firebase.firestore.DocumentReference document) {
        this.document = document;
    }

    @Override
    public final Void apply(com.google.firebase.firestore.Transaction transaction) throws com.google.firebase.firestore.FirebaseFirestoreException {
        com.google.firebase.firestore.DocumentSnapshot snapshot = transaction.get(document);
        // The count is taken from the snapshot read inside the transaction, so concurrent votes
        // retry rather than overwrite each other.
        long newLikes = snapshot.getLong("likes") - 1L;
        ArrayList downVoteList = (ArrayList) snapshot.get("down_vote_list");
        // The id is appended only when it is not already in the list, so each user counts once.
        String uid = FirebaseAuth.getInstance().getCurrentUser().getUid();
        if (downVoteList.contains(uid)) {
            return null;
        }
        downVoteList.add(uid);
        // All three fields go in one update call, so they change together when the transaction
        // commits.
        transaction.update(document, "likes", newLikes, "down_vote_list", downVoteList, "type", "main");
        return null;

    }
}
