/*
 * Inside a Firestore transaction, reads the document, adds one to "likes" and removes the current
 * user's uid from "down_vote_list". It writes both, plus "type" set to "main", in a single update.
 * Firestore may run apply again on contention, so the read stays inside the function.
 */
package app.ui;

import com.google.firebase.auth.FirebaseAuth;

import java.util.ArrayList;

import com.google.firebase.firestore.DocumentSnapshot;

public final class LikeTransaction implements com.google.firebase.firestore.Transaction.Function<Void> {
    public final com.google.firebase.firestore.DocumentReference docRef;

    public LikeTransaction(com.google.firebase.firestore.DocumentReference docRef) {
        this.docRef = docRef;
    }

    @Override
    public Void apply(com.google.firebase.firestore.Transaction transaction) throws com.google.firebase.firestore.FirebaseFirestoreException {
        DocumentSnapshot snap = transaction.get(docRef);
        // getLong returns a Long, so a missing "likes" field throws when unboxed.
        long newPopulation = snap.getLong("likes") + 1L;
        ArrayList<String> downVotes = (ArrayList<String>) snap.get("down_vote_list");
        // remove(Object) drops only the first matching uid. If the uid is absent, the list is
        // written back unchanged.
        downVotes.remove(FirebaseAuth.getInstance().getCurrentUser().getUid());
        transaction.update(docRef, "likes", newPopulation, "down_vote_list", downVotes, "type", "main");
        return null;
    }
}
