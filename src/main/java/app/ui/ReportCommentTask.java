/*
 * Records a report on one comment inside a Firestore transaction. It reads the document's
 * "comments" array, appends the current user's id to the "reports" list at the comment's position,
 * and writes the array back.
 */
package app.ui;

import com.google.firebase.firestore.DocumentReference;
import com.google.firebase.firestore.FirebaseFirestoreException;
import com.google.firebase.firestore.Transaction;

import java.util.ArrayList;
import java.util.HashMap;

public final class ReportCommentTask implements Transaction.Function<Void> {
     public final DocumentReference documentRef;
     public final Comment reportSource;

     public ReportCommentTask(DocumentReference documentReference, Comment comment) {
         this.documentRef = documentReference;
         this.reportSource = comment;
     }

     @Override
     public final Void apply(Transaction transaction) throws FirebaseFirestoreException {
         ArrayList comments = (ArrayList) transaction.get(this.documentRef).get("comments");
         ((ArrayList) ((HashMap) comments.get(this.reportSource.position)).get("reports")).add(this.reportSource.getCurrentUserId());
         // Nothing checks for an existing id, so a repeat report by the same user appends it
         // again.
         transaction.update(this.documentRef, "comments", comments, "type", "comment");
         return null;
     }
 }
