/*
 * Transaction function that reads the post document and walks from its comments array to one
 * comment's replies, then to one reply's reports list. It finds them by the indexes kept on the
 * CommentData, appends the current user id, and writes the whole comments array back.
 */
package app.ui;

import java.util.ArrayList;
import java.util.Map;

public final class ReplyReportTransaction implements com.google.firebase.firestore.Transaction.Function<Void> {
    public final com.google.firebase.firestore.DocumentReference docRef;
    public final CommentData reply;

    // Adds a report to the reply stored inside the post's "comments" array.
    @Override
    public final Void apply(com.google.firebase.firestore.Transaction transaction) throws com.google.firebase.firestore.FirebaseFirestoreException {
        // The read happens inside the transaction, so a retry caused by a concurrent write works
        // on the latest array.
        ArrayList comments = (ArrayList) transaction.get(this.docRef).get("comments");
        Map parentComment = (Map) comments.get(this.reply.commentIndex);
        ArrayList replies = (ArrayList) parentComment.get("replies");
        Map replyEntry = (Map) replies.get(this.reply.replyIndex);
        ((ArrayList) replyEntry.get("reports")).add(this.reply.getCurrentUserId());
        // The nested list is changed in place and the whole array is rewritten, because Firestore
        // can't update an array element by path. The same write sets "type" to "reply".
        transaction.update(this.docRef, "comments", comments, "type", "reply");
        return null;
    }

    public ReplyReportTransaction(com.google.firebase.firestore.DocumentReference ref, CommentData data) {
        super();
        this.docRef = ref;
        this.reply = data;
    }
}
