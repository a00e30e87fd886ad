package app.ui;

import java.util.ArrayList;
import java.util.Map;

public final class ReplyReportTransaction implements com.google.firebase.firestore.g_2.a_2<Void> {
    public final com.google.firebase.firestore.a_2 docRef;
    public final CommentData reply;

    // Adds a report to the reply stored inside the post's "comments" array.
    @Override
    public final void a(com.google.firebase.firestore.g_2 transaction) throws com.google.firebase.firestore.c_2 {
        // The whole comments array is read, the nested reply is edited, and the full array is
        // written back in one transaction.
        ArrayList comments = (ArrayList) transaction.a(this.docRef).c("comments");
        // commentIndex and replyIndex must still match the stored arrays. If the lists have
        // shifted, the wrong reply is reported or an IndexOutOfBoundsException is thrown.
        Map parentComment = (Map) comments.get(this.reply.commentIndex);
        ArrayList replies = (ArrayList) parentComment.get("replies");
        Map replyEntry = (Map) replies.get(this.reply.replyIndex);
        ((ArrayList) replyEntry.get("reports")).add(this.reply.userId());
        // The type field is set to "reply" in the same update.
        transaction.c(this.docRef, "comments", comments, "type", "reply");
    }

    public ReplyReportTransaction(com.google.firebase.firestore.a_2 ref, CommentData data) {
        super();
        this.docRef = ref;
        this.reply = data;
    }
}
