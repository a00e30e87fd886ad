package app.ui;

import android.content.SharedPreferences;

import com.galtator.android.HostActivity;

public final class PremiumStatusCallback2 implements v3.d<n6.f_2> {
    public final HostActivity fragment;
    public final SharedPreferences.Editor editor;

    public PremiumStatusCallback2(HostActivity fragment, SharedPreferences.Editor editor) {
        this.fragment = fragment;
        this.editor = editor;
    }

    @Override
    public final void c(v3.i_2<n6.f_2> task) {
        if (task.r()) {
            n6.f_2 doc = task.n();
            if (doc.b()) {
                // "time" is read as epoch milliseconds.
                long endTime = doc.g("time");
                // 86400000 ms = one day
                if (endTime > System.currentTimeMillis() - 86400000L) {
                    // commit() writes synchronously. Readers must use the same "premuim" key.
                    editor.putBoolean("premuim", true);
                    editor.commit();
                    HostActivity.setPremiumStatus(fragment, true);
                } else {
                    editor.putBoolean("premuim", false);
                    editor.commit();
                    HostActivity.setPremiumStatus(fragment, false);
                }
            } else {
                editor.putBoolean("premuim", false);
                editor.commit();
                HostActivity.setPremiumStatus(fragment, false);
            }
        } else {
            // When task.r() is false, the stored flag is left as it was and only the in-memory
            // status is set to false.
            HostActivity.setPremiumStatus(fragment, false);
        }
    }
}
