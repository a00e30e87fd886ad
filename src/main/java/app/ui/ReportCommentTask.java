package app.ui;

import com.google.firebase.firestore.a_2;
import com.google.firebase.firestore.c_2;
import com.google.firebase.firestore.g_2;

import java.util.ArrayList;
import java.util.HashMap;

public final class ReportCommentTask implements g_2.a_2<Void> {
     public final a_2 documentRef;
     public final Comment reportSource;

     public ReportCommentTask(a_2 documentReference, Comment comment) {
         this.documentRef = documentReference;
         this.reportSource = comment;
     }

     @Override
     public final void a(g_2 transaction) throws c_2 {
         // Reads the document's "comments" list inside the transaction; position must index into
         // it and that entry must hold a "reports" list.
         ArrayList comments = (ArrayList) transaction.a(this.documentRef).c("comments");
         ((ArrayList) ((HashMap) comments.get(this.reportSource.position)).get("reports")).add(this.reportSource.createReport());
         // The whole list is written back with "type" set to "comment".
         transaction.c(this.documentRef, "comments", comments, "type", "comment");
     }
 }
