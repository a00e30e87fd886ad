package app.ui;

import android.content.SharedPreferences;

public final class PremiumStatusCallback implements v3.d<n6.f_2> {
    public final SharedPreferences.Editor editor;

    public PremiumStatusCallback(SharedPreferences.Editor editor) {
        this.editor = editor;
    }

    @Override
    public final void c(v3.i_2<n6.f_2> task) {
        // When this check is false, nothing is written and the stored flag keeps its previous
        // value.
        if (task.r()) {
            n6.f_2 document = task.n();
            if (document.b()) {
                long expiry = document.g("time");
                // 86400000 ms is one day. An expiry up to a day in the past still counts, and the
                // stored end is pushed one day past it.
                if (expiry > System.currentTimeMillis() - 86400000L) {
                    editor.putBoolean("premuim", true);
                    editor.putLong("premuim_until", expiry + 86400000L);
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
