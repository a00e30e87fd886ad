package app.ui;

import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.firestore.DocumentReference;
import com.google.firebase.firestore.DocumentSnapshot;
import com.google.firebase.firestore.FirebaseFirestoreException;
import com.google.firebase.firestore.Transaction;

import java.util.ArrayList;

/**
 * Adds the signed-in user's uid to a post's reports array and increments number_of_reports. Both
 * changes are written in one Firestore transaction. The read uses the transaction, so if Firestore
 * retries the function after a conflicting write, it rebuilds both values from fresh data.
 */
public final class ReportPostTransaction implements Transaction.Function<Void> {
  public final DocumentReference documentRef;

  public ReportPostTransaction(DocumentReference documentRef) {
    this.documentRef = documentRef;
  }

  @Override
  public Void apply(Transaction transaction) throws FirebaseFirestoreException {
    DocumentSnapshot documentSnapshot = transaction.get(documentRef);
    // The stored array is read, a new entry is appended, and the whole list is written back in the
    // update below.
    ArrayList<String> reports = (ArrayList<String>) documentSnapshot.get("reports");
    reports.add(FirebaseAuth.getInstance().getCurrentUser().getUid());
    long number = documentSnapshot.getLong("number_of_reports") + 1L;
    transaction.update(documentRef, "reports", reports, "number_of_reports", number);
    // The transaction function returns Void, so null is its only result.
    return null;
  }
}
