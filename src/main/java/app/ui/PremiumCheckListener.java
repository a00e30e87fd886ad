/*
 * Handles the result of a Firestore document fetch and sets the premium state from it. Premium is
 * true only when the fetch succeeds, the document exists and its "time" lies within the last
 * 86400000 ms, which is 24 hours. The stored flag is written under the key "premuim", and any
 * reader must use that same spelling.
 */
package app.ui;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.firestore.DocumentSnapshot;
import android.content.SharedPreferences;

public final class PremiumCheckListener implements OnCompleteListener<DocumentSnapshot> {
    public final BillingFragment premiumManager;
    public final SharedPreferences.Editor editor;

    public PremiumCheckListener(BillingFragment premiumManager, SharedPreferences.Editor editor) {
        this.premiumManager = premiumManager;
        this.editor = editor;
    }

    @Override
    public void onComplete(Task<DocumentSnapshot> task) {
        if (task.isSuccessful()) {
            DocumentSnapshot result_doc = task.getResult();
            if (result_doc.exists()) {
                // If time equals now minus 1 hour, this is true; at now minus 25 hours, it is
                // false. A missing "time" field throws when unboxed.
                if (result_doc.getLong("time") > System.currentTimeMillis() - 86400000L) {
                    editor.putBoolean("premuim", true);
                    // commit writes to storage synchronously before the fragment is updated.
                    editor.commit();
                    BillingFragment.setPremiumState(premiumManager, true);
                } else {
                    editor.putBoolean("premuim", false);
                    editor.commit();
                    BillingFragment.setPremiumState(premiumManager, false);
                }
            } else {
                editor.putBoolean("premuim", false);
                editor.commit();
                BillingFragment.setPremiumState(premiumManager, false);
            }
        } else {
            // A failed fetch leaves the stored flag untouched and changes only the fragment's
            // state.
            BillingFragment.setPremiumState(premiumManager, false);
        }
    }
}
