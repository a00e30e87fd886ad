/*
 * Firestore transaction body that records one report on a post. It reads the post, appends
 * reportReason to the "reports" array, increments "number_of_reports" and writes both with type
 * "main" in one update, so concurrent reports don't overwrite each other's changes.
 */
package app.ui;

import java.util.ArrayList;

public final class ReportTransaction implements com.google.firebase.firestore.Transaction.Function<Void> {
    public final com.google.firebase.firestore.DocumentReference postRef;
    public final String reportReason;

    public ReportTransaction(com.google.firebase.firestore.DocumentReference postRef, String reportReason) {
        this.postRef = postRef;
        this.reportReason = reportReason;
    }

    @Override
    public Void apply(com.google.firebase.firestore.Transaction transaction) throws com.google.firebase.firestore.FirebaseFirestoreException {
        com.google.firebase.firestore.DocumentSnapshot snapshot = transaction.get(postRef);

        ArrayList<Object> reporters = (ArrayList<Object>) snapshot.get("reports");
        reporters.add(reportReason);

        // getLong returns a Long that is unboxed here; a count of 4 is written back as 5.
        long numberOfReports = snapshot.getLong("number_of_reports");
        numberOfReports++;
        transaction.update(postRef, "reports", reporters, "number_of_reports", numberOfReports, "type", "main");
        return null;
    }
}
