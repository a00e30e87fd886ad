package app.ui;

import com.google.firebase.auth.FirebaseAuth;

import java.util.ArrayList;

import documents.FirestoreDocument;

/**
 * Adds one like and removes an entry from "down_vote_list" in a single Firestore transaction, so
 * both fields change together.
 */
public final class LikeTransaction implements com.google.firebase.firestore.g_2.a_2<Void> {
    public final com.google.firebase.firestore.a_2 docRef;

    public LikeTransaction(com.google.firebase.firestore.a_2 docRef) {
        this.docRef = docRef;
    }

    @Override
    public void a(com.google.firebase.firestore.g_2 transaction) throws com.google.firebase.firestore.c_2 {
        FirestoreDocument snap = transaction.a(docRef);
        // Read and write happen inside the same transaction, so concurrent likes are not lost.
        long newPopulation = snap.getLong("likes") + 1L;
        ArrayList<String> downVotes = (ArrayList<String>) snap.get("down_vote_list");
        downVotes.remove(FirebaseAuth.getInstance().f.I());
        transaction.c(docRef, "likes", newPopulation, "down_vote_list", downVotes, "type", "main");
    }
}
