// Stand-in for Cloud Firestore's transaction (see FirebaseFirestore in this folder): reads see the
// store as it is; writes are kept and applied together when the function returns.
package com.google.firebase.firestore;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class Transaction {
    public interface Function<TResult> {
        TResult apply(Transaction transaction) throws FirebaseFirestoreException;
    }

    static final class Write {
        final String path;
        final Map<String, Object> data;
        final boolean update;

        Write(String path, Map<String, Object> data, boolean update) {
            this.path = path;
            this.data = data;
            this.update = update;
        }
    }

    private final FirebaseFirestore firestore;
    final List<Write> writes = new ArrayList<>();

    Transaction(FirebaseFirestore firestore) {
        this.firestore = firestore;
    }

    public DocumentSnapshot get(DocumentReference documentRef) throws FirebaseFirestoreException {
        // There is no check that reads come before writes, which Firestore requires and enforces.
        return firestore.read(documentRef);
    }

    public Transaction set(DocumentReference documentRef, Object data) {
        // Only a Map works here, while Firestore also accepts plain objects.
        writes.add(new Write(documentRef.getPath(), (Map<String, Object>) data, false));
        return this;
    }

    public Transaction update(DocumentReference documentRef, Map<String, Object> data) {
        writes.add(new Write(documentRef.getPath(), data, true));
        return this;
    }

    public Transaction update(DocumentReference documentRef, String field, Object value, Object... moreFieldsAndValues) {
        Map<String, Object> data = new HashMap<>();
        data.put(field, value);
        // An unpaired trailing argument is dropped here, while Firestore throws.
        for (int i = 0; i + 1 < moreFieldsAndValues.length; i += 2) {
            data.put((String) moreFieldsAndValues[i], moreFieldsAndValues[i + 1]);
        }
        return update(documentRef, data);
    }

    public Transaction delete(DocumentReference documentRef) {
        writes.add(new Write(documentRef.getPath(), null, false));
        return this;
    }
}
