/*
 * Guards the minutes field of the cold shower timer as the user types. If seconds reads exactly
 * "60", any minutes edit resets minutes to "0"; otherwise minutes above 60 become "60". Either
 * way, the activity's refreshSeconds then runs.
 */
package app.ui;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;

import com.galtator.android.Cold_shower_activity;

// TextWatcher for validating minutes/seconds inputs in the cold shower timer
public final class ColdShowerDurationWatcher implements TextWatcher {
    public final Cold_shower_activity minutesInput;
    public final EditText minutes;
    public final EditText seconds;

    public ColdShowerDurationWatcher(Cold_shower_activity minutes, EditText editText, EditText editText2) {
        minutesInput = minutes;
        this.minutes = editText;
        seconds = editText2;
    }

    @Override
    public final void afterTextChanged(Editable editable) {
    }

    @Override
    public final void beforeTextChanged(CharSequence charSequence, int i, int i2, int i3) {
    }

    @Override
    public final void onTextChanged(CharSequence charSequence, int i, int i2, int i3) {
        // Only edits made while minutes has focus are acted on, which also keeps the setText calls
        // below from re-running this logic.
        if (this.minutes.hasFocus()) {
            if (seconds.getText().toString().equals("60")) {
                // Focus is dropped around setText so the change it triggers is ignored, and the
                // cursor is then put back at the end.
                minutes.clearFocus();
                minutes.setText("0");
                minutes.setSelection(minutes.getText().toString().length());
                minutes.requestFocus();
            }
            else {
                // The empty check keeps "" away from parseInt; minutes above 60 are clamped to 60.
                if (!minutes.getText().toString().equals("") && Integer.parseInt(minutes.getText().toString()) > 60) {
                    // For example, typing "75" ends with "60" and the cursor after both digits.
                    minutes.clearFocus();
                    minutes.setText("60");
                    minutes.setSelection(minutes.getText().toString().length());
                    minutes.requestFocus();
                }
            }
            Cold_shower_activity.refreshSeconds(minutesInput);
        }
    }
}
