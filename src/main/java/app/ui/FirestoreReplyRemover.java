/*
 * Inside a Firestore transaction, removes the current user's id from one reply's up_vote_list and
 * writes the document's whole comments array back, setting the type field to reply.
 */
package app.ui;

import java.util.ArrayList;
import java.util.Map;

    public final class FirestoreReplyRemover implements com.google.firebase.firestore.Transaction.Function<Void> {
        public final com.google.firebase.firestore.DocumentReference commentRef;
        public final CommentData replyArgs;

        public FirestoreReplyRemover(com.google.firebase.firestore.DocumentReference commentRef, CommentData commentData) {
            this.commentRef = commentRef;
            this.replyArgs = commentData;
        }

        @Override
        public final Void apply(com.google.firebase.firestore.Transaction transaction) throws com.google.firebase.firestore.FirebaseFirestoreException {
            ArrayList arrayList = (ArrayList) transaction.get(this.commentRef).get("comments");
            ((ArrayList) ((Map) ((ArrayList) ((Map) arrayList.get(this.replyArgs.commentIndex)).get("replies")).get(this.replyArgs.replyIndex)).get("up_vote_list")).remove(this.replyArgs.getCurrentUserId());
            // Firestore transactions need every read before any write, and array elements cannot
            // be updated by index, so the changed array replaces the whole field.
            transaction.update(this.commentRef, "comments", arrayList, "type", "reply");
            return null;
        }
    }
