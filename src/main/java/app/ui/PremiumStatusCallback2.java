/*
 * Handles the read of a premium document: it stores a "premuim" flag through the given preferences
 * editor and sets the host's status to match. Premium holds when the document exists and its time
 * is later than one day before now.
 */
package app.ui;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.firestore.DocumentSnapshot;

import android.content.SharedPreferences;

import com.galtator.android.HostActivity;

public final class PremiumStatusCallback2 implements OnCompleteListener<DocumentSnapshot> {
    public final HostActivity fragment;
    public final SharedPreferences.Editor editor;

    public PremiumStatusCallback2(HostActivity fragment, SharedPreferences.Editor editor) {
        this.fragment = fragment;
        this.editor = editor;
    }

    @Override
    public final void onComplete(Task<DocumentSnapshot> task) {
        if (task.isSuccessful()) {
            DocumentSnapshot doc = task.getResult();
            if (doc.exists()) {
                // The document needs a numeric "time" field, since the Long from getLong is
                // unboxed here.
                long endTime = doc.getLong("time");
                // 86400000 ms = one day
                if (endTime > System.currentTimeMillis() - 86400000L) {
                    // Example: an end time one hour ago is still later than now minus a day, so it
                    // counts as premium.
                    editor.putBoolean("premuim", true);
                    editor.commit();
                    HostActivity.setPremiumStatus(fragment, true);
                } else {
                    editor.putBoolean("premuim", false);
                    editor.commit();
                    HostActivity.setPremiumStatus(fragment, false);
                }
            } else {
                // A missing document counts the same as an expired one.
                editor.putBoolean("premuim", false);
                editor.commit();
                HostActivity.setPremiumStatus(fragment, false);
            }
        } else {
            // When task.isSuccessful() is false, the stored flag is left as it was and only the in-memory
            // status is set to false.
            HostActivity.setPremiumStatus(fragment, false);
        }
    }
}
