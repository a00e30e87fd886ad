package app.ui;

import java.util.ArrayList;
import java.util.Map;

import documents.FirestoreDocument;

public final class ReplyVoteTransaction implements com.google.firebase.firestore.g_2.a_2<Void> {
    public final com.google.firebase.firestore.a_2 docRef;
    public final CommentData reply;

    public ReplyVoteTransaction(com.google.firebase.firestore.a_2 docRef, CommentData reply) {
        this.docRef = docRef;
        this.reply = reply;
    }

    @Override
    public void a(com.google.firebase.firestore.g_2 transaction) throws com.google.firebase.firestore.c_2 {
        FirestoreDocument snap = transaction.a(docRef);
        // The whole comments array is read and written back, because the vote sits in nested maps.
        // commentIndex and replyIndex must be within the stored arrays.
        ArrayList<Map<String, Object>> commentsList = (ArrayList<Map<String, Object>>) snap.get("comments");
        ArrayList<Map<String, Object>> repliesList =
                (ArrayList<Map<String, Object>>) commentsList.get(reply.commentIndex).get("replies");
        ArrayList upVoteList =
                (ArrayList) repliesList.get(reply.replyIndex).get("up_vote_list");
        // The vote is added through nested references, so commentsList already contains it when it
        // is written.
        upVoteList.add(reply.createUpVote());
        transaction.c(docRef, "comments", commentsList, "type", "reply");
    }
}
