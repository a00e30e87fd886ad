package app.ui;

import com.google.firebase.auth.FirebaseAuth;

import java.util.ArrayList;

public final class LikeDecrementTransaction implements com.google.firebase.firestore.g_2.a_2<Void> {
    public final com.google.firebase.firestore.a_2 documentRef;

    public LikeDecrementTransaction(com.google.firebase.firestore.a_2 documentRef) {
        this.documentRef = documentRef;
    }

    @Override
    public final void a(com.google.firebase.firestore.g_2 transaction) throws com.google.firebase.firestore.c_2 {
        n6.f_2 document = transaction.a(documentRef);
        // The count and up_vote_list are read and written in one transaction, so they change
        // together.
        long likes = document.g("likes") - 1L;
        ArrayList<String> upVoteList = (ArrayList<String>) document.c("up_vote_list");
        // Only the current user's id is removed from the list.
        upVoteList.remove(FirebaseAuth.getInstance().f.I());
        transaction.c(documentRef, "likes", likes, "up_vote_list", upVoteList, "type", "main");
    }
}
