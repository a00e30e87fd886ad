package app.ui;

import com.google.firebase.auth.FirebaseAuth;

import java.util.ArrayList;

/**
 * Transaction that records a down vote on one document. Likes drop by one, the current user's id
 * is appended to down_vote_list, and type is set to "main".
 */
public final class DownVoteTransaction implements com.google.firebase.firestore.g_2.a_2<Void> {
    public final com.google.firebase.firestore.a_2 document;
    public DownVoteTransaction(com.google.firebase.firestore.a_2 document) {
        this.document = document;
    }

    @Override
    public final void a(com.google.firebase.firestore.g_2 transaction) throws com.google.firebase.firestore.c_2 {
        n6.f_2 snapshot = transaction.a(document);
        // For example, a stored likes of 5 is written back as 4.
        long newLikes = snapshot.g("likes") - 1L;
        ArrayList downVoteList = (ArrayList) snapshot.c("down_vote_list");
        // The id is appended without checking the list, so one user's id can appear more than
        // once.
        downVoteList.add(FirebaseAuth.getInstance().f.I());
        transaction.c(document, "likes", newLikes, "down_vote_list", downVoteList, "type", "main");

    }
}
