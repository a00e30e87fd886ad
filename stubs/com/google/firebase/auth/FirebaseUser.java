// Stand-in for Firebase Authentication's user (see FirebaseAuth in this folder).
package com.google.firebase.auth;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

public class FirebaseUser {
    private final String uid;
    private boolean anonymous;

    FirebaseUser(String uid, boolean anonymous) {
        this.uid = uid;
        this.anonymous = anonymous;
    }

    public String getUid() {
        return uid;
    }

    public boolean isAnonymous() {
        return anonymous;
    }

    /** Links a provider's credential to this user: the uid stays, the user is no longer anonymous. */
    public Task<AuthResult> linkWithCredential(AuthCredential credential) {
        // Only a missing token fails here, unlike Firebase, which also rejects credentials already
        // in use.
        if (credential.idToken == null || credential.idToken.isEmpty()) {
            return Tasks.forException(new IllegalArgumentException("The credential has no ID token"));
        }
        anonymous = false;
        FirebaseUser user = this;
        return Tasks.forResult(() -> user);
    }
}
