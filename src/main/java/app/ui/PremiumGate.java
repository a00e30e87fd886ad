package app.ui;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;

/**
 * Reads the premium flags stored in shared preferences.
 */
public final class PremiumGate extends Application {
    public Context context;

    public PremiumGate(Context context) {
        this.context = context;
    }

    /**
     * Returns true if either the local or the online premium flag is set,
     * or if no context is available.
     */
    public boolean isPremium() {
        if (context != null) {
            SharedPreferences sp =
                    context.getSharedPreferences("is_user_gifted", MODE_PRIVATE);
            // Keys are read with this exact spelling. An absent key counts as false, so without
            // stored flags only a null context grants premium.
            boolean premiumLocal = sp.getBoolean("premuim", false);
            boolean premiumOnline = sp.getBoolean("premuim_online", false);
            return premiumLocal || premiumOnline;
        }
        return true;
    }
}
