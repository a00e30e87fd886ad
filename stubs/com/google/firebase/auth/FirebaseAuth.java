// Stand-in for Firebase Authentication (com.google.firebase:firebase-auth is not served here).
// Anonymous sign-in happens in process: it creates a signed-in user with a fresh uid.
package com.google.firebase.auth;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

public class FirebaseAuth {
    private static final FirebaseAuth INSTANCE = new FirebaseAuth();
    private FirebaseUser currentUser;
    /** Every user signed in here, by uid. */
    private final Map<String, FirebaseUser> users = new HashMap<>();

    public static FirebaseAuth getInstance() {
        return INSTANCE;
    }

    public FirebaseUser getCurrentUser() {
        return currentUser;
    }

    /**
     * Completes at once and never fails here; Firebase's version asks the Auth server and can
     * fail.
     */
    public Task<AuthResult> signInAnonymously() {
        if (currentUser == null || !currentUser.isAnonymous()) {
            currentUser = new FirebaseUser(UUID.randomUUID().toString().replace("-", ""), true);
            users.put(currentUser.getUid(), currentUser);
        }
        FirebaseUser user = currentUser;
        return Tasks.forResult(() -> user);
    }

    /** The user with this uid, or null when none signed in here (as the server's Admin SDK looks one up). */
    public FirebaseUser getUser(String uid) {
        return users.get(uid);
    }

    public void signOut() {
        currentUser = null;
    }
}
