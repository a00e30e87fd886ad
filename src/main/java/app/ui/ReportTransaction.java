package app.ui;

import java.util.ArrayList;

/**
 * Adds a report reason and increments number_of_reports in one transaction, so two concurrent
 * reports don't overwrite each other.
 */
public final class ReportTransaction implements com.google.firebase.firestore.g_2.a_2<Void> {
    public final com.google.firebase.firestore.a_2 postRef;
    public final String reportReason;

    public ReportTransaction(com.google.firebase.firestore.a_2 postRef, String reportReason) {
        this.postRef = postRef;
        this.reportReason = reportReason;
    }

    @Override
    public Void a(com.google.firebase.firestore.g_2 transaction) throws com.google.firebase.firestore.c_2 {
        n6.f_2 snapshot = transaction.a(postRef);

        ArrayList<Object> reporters = (ArrayList<Object>) snapshot.c("reports");
        // A reason already in the list is appended again; duplicates are kept.
        reporters.add(reportReason);

        long numberOfReports = snapshot.g("number_of_reports");
        numberOfReports++;
        // type is set to "main" in the same write.
        transaction.c(postRef, "reports", reporters, "number_of_reports", numberOfReports, "type", "main");
        return null;
    }
}
