/*
 * Firestore transaction that withdraws the current user's like from a document. It reads the
 * document, lowers "likes" by one, removes the user's uid from "up_vote_list", and writes both
 * back in one update together with "type" set to "main".
 */
package app.ui;

import com.google.firebase.auth.FirebaseAuth;

import java.util.ArrayList;

public final class LikeDecrementTransaction implements com.google.firebase.firestore.Transaction.Function<Void> {
    public final com.google.firebase.firestore.DocumentReference documentRef;

    public LikeDecrementTransaction(com.google.firebase.firestore.DocumentReference documentRef) {
        this.documentRef = documentRef;
    }

    @Override
    public final Void apply(com.google.firebase.firestore.Transaction transaction) throws com.google.firebase.firestore.FirebaseFirestoreException {
        // Firestore may rerun this function if the document changes mid-transaction, so every
        // value must come from this transaction read.
        com.google.firebase.firestore.DocumentSnapshot document = transaction.get(documentRef);
        long likes = document.getLong("likes") - 1L;
        ArrayList<String> upVoteList = (ArrayList<String>) document.get("up_vote_list");
        upVoteList.remove(FirebaseAuth.getInstance().getCurrentUser().getUid());
        transaction.update(documentRef, "likes", likes, "up_vote_list", upVoteList, "type", "main");
        return null;
    }
}
