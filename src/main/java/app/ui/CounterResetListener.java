/*
 * Resets the chosen counter to zero. It shows 0 in the text view, then rewrites the stored counter
 * string in the Counter preferences so that the entry at the which_one index gets the value 0.
 */
package app.ui;

import android.content.Context;
import android.content.SharedPreferences;
import android.view.View;
import android.widget.TextView;

import com.galtator.android.Counter_activity;

public final class CounterResetListener implements View.OnClickListener {
    public final Counter_activity counterActivity;
    public final TextView counterText;

    @Override
    public final void onClick(View it) {
        this.counterText.setText("0");
        Context      context = this.counterActivity;
        SharedPreferences preferences = context.getSharedPreferences("Counter", Context.MODE_PRIVATE);
        // Entries are joined by the long counter separator, and the parts inside an entry are
        // joined by the small separator; which_one defaults to the first entry.
        String       counterStr = preferences.getString("counter", "");
        int          chosenIndex = preferences.getInt("which_one", 0);

        if ((Object) counterStr != null) {
            // Rebuild the stored counters with the chosen one's value reset to 0
            String[] split = counterStr.split("__split_counter_split_counter__");
            // Only the part before the first small separator is kept, and anything after it is
            // replaced by 0; for example "Run##split_small_split_small##7" becomes
            // "Run##split_small_split_small##0".
            String   original = split[chosenIndex].split("##split_small_split_small##")[0];
            String   modifiedWithWriter = original.concat("##split_small_split_small##").concat(String.valueOf(0));
            String   accumulatedString = "";

            // Each entry, including the last, is followed by the counter separator, so the saved
            // string always ends with one.
            for (int index = 0; index < split.length; index++) {
                if (chosenIndex != index) {
                    accumulatedString = accumulatedString.concat(split[index]).concat("__split_counter_split_counter__");
                } else {
                    accumulatedString = accumulatedString.concat(modifiedWithWriter).concat("__split_counter_split_counter__");
                }
            }

            SharedPreferences.Editor edit = preferences.edit();
            edit.putString("counter", accumulatedString);
            // commit writes synchronously, so the new value is stored before onClick returns.
            edit.commit();
        }
    }

    public CounterResetListener(Counter_activity activity, TextView targetView) {
        this.counterActivity = activity;
        this.counterText = targetView;
    }
}
