package app.ui;

import com.google.firebase.firestore.a_2;
import com.google.firebase.firestore.c_2;
import com.google.firebase.firestore.g_2;

import java.util.ArrayList;
import java.util.Map;

public final class ReplyDownVoteCallback implements g_2.a_2<Void> {
    public final a_2 docRef;
    public final CommentReplyRef reply;

    public ReplyDownVoteCallback(a_2 docRef, CommentReplyRef reply) {
        this.docRef = docRef;
        this.reply = reply;
    }
    /**
     * Reads the comments array, appends the voter to the addressed reply's down_vote_list, then
     * hands the whole array to c with "type" and "reply". Indices outside the lists throw.
     */
    @Override public void a(g_2 transaction) throws c_2 {
        ArrayList<Map<String, Object>> commentsAndReplies =
                (ArrayList<Map<String, Object>>) transaction.a(docRef).c("comments");

        ArrayList<Map<String, Object>> replies =
                (ArrayList<Map<String, Object>>)
                        commentsAndReplies.get(reply.commentIndex).get("replies");

        ArrayList<Object> replyDownVotesList =
                (ArrayList<Object>) replies.get(reply.replyIndex).get("down_vote_list");

        // Mutates the list nested inside commentsAndReplies, so the array passed below carries the
        // new vote.
        replyDownVotesList.add(reply.voterId());

        transaction.c(docRef, "comments", commentsAndReplies, "type", "reply");
    }
}
