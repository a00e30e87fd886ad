// Stand-in for Cloud Firestore's special field values (see FirebaseFirestore in this folder): the
// store puts its own time for serverTimestamp() and removes a field given delete().
package com.google.firebase.firestore;

public abstract class FieldValue {
    static final FieldValue SERVER_TIMESTAMP = new FieldValue() { };
    static final FieldValue DELETE = new FieldValue() { };

    FieldValue() {
    }

    public static FieldValue serverTimestamp() {
        return SERVER_TIMESTAMP;
    }

    public static FieldValue delete() {
        return DELETE;
    }
}
