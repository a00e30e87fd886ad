/*
 * Updates the cached premium flag from a Firestore document. A "time" value later than one day ago
 * sets "premuim" to true and "premuim_until" to that value plus one day. An older value or a
 * missing document sets the flag to false.
 */
package app.ui;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.firestore.DocumentSnapshot;

import android.content.SharedPreferences;

public final class PremiumStatusCallback implements OnCompleteListener<DocumentSnapshot> {
    public final SharedPreferences.Editor editor;

    public PremiumStatusCallback(SharedPreferences.Editor editor) {
        this.editor = editor;
    }

    @Override
    public final void onComplete(Task<DocumentSnapshot> task) {
        // A failed task writes nothing, so the previously cached values remain.
        if (task.isSuccessful()) {
            DocumentSnapshot document = task.getResult();
            if (document.exists()) {
                long expiry = document.getLong("time");
                // 86400000 ms is one day. For example, with now at 10 days and time at 9.5 days,
                // 9.5 > 9, so premium is kept until 10.5 days.
                if (expiry > System.currentTimeMillis() - 86400000L) {
                    editor.putBoolean("premuim", true);
                    editor.putLong("premuim_until", expiry + 86400000L);
                    // commit writes synchronously on the calling thread.
                    editor.commit();
                } else {
                    editor.putBoolean("premuim", false);
                    editor.commit();
                }
            } else {
                editor.putBoolean("premuim", false);
                editor.commit();
            }
        }
    }
}
