// Stand-in for Cloud Firestore's snapshot listener (see FirebaseFirestore in this folder).
package com.google.firebase.firestore;

public interface EventListener<T> {
    void onEvent(T value, FirebaseFirestoreException error);
}
