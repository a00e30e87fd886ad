// Stand-in for Cloud Firestore's error (see FirebaseFirestore in this folder).
package com.google.firebase.firestore;

public class FirebaseFirestoreException extends Exception {
    /**
     * Only four codes exist here, unlike Firestore's full set.
     */
    public enum Code { OK, ABORTED, INVALID_ARGUMENT, NOT_FOUND }

    private final Code code;

    public FirebaseFirestoreException(String detailMessage, Code code) {
        super(detailMessage);
        this.code = code;
    }

    public Code getCode() {
        return code;
    }
}
