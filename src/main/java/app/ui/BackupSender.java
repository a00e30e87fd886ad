/*
 * Keeps a one-record store of the pending gift in SharedPreferences. The first send writes the
 * recipient and the months, recipient() reads the recipient back from "back_up", and the second
 * send clears the record once its months match. granted() forwards to the dialog in gift, so gift
 * must be set before the server answers.
 */
package app.ui;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Remembers the pending premium gift (the recipient and its months) while its purchase runs, so
 * the finished purchase is validated for that recipient; the record is cleared once it was sent.
 */
public class BackupSender {
    /** The gift dialog whose purchase this is (set where the purchase is validated). */
    public BackupFragment gift;

    /** The server accepted the gift: the gift dialog updates the item it was given to. */
    public void granted() {
        gift.onGiftGranted();
    }

    /** Stores the pending gift in the prefs file {@code name}. */
    public void send(Context context, Object unused, String name, String recipient, int months) {
        // A null context stores nothing; apply writes in the background.
        if (context != null) {
            // recipient() and the clearing send read only the "back_up" file, so a record stored
            // under another name is never found or cleared by them.
            context.getSharedPreferences(name, Context.MODE_PRIVATE).edit()
                    .putString("user_id", recipient).putInt("months", months).apply();
        }
    }

    /** The gift of {@code months} went to the server: the pending record is cleared. */
    public void send(Context context, int months) {
        SharedPreferences prefs = context.getSharedPreferences("back_up", Context.MODE_PRIVATE);
        // A record with a different month count survives, e.g. 6 stored while 3 is sent. With no
        // record, getInt gives 0, which matches none of the 1 to 12 month gifts.
        if (prefs.getInt("months", 0) == months) {
            prefs.edit().clear().apply();
        }
    }

    /** The recipient of the pending gift, or null. */
    public static String recipient(Context context) {
        return context.getSharedPreferences("back_up", Context.MODE_PRIVATE).getString("user_id", null);
    }
}
