/*
 * Adds one to the number shown in a counter label, then hides the soft keyboard and takes focus
 * off the text field.
 */
package app.ui;

import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.TextView;

import com.galtator.android.Counter_activity;

public final class CounterIncrementListener2 implements View.OnClickListener {
    public final Counter_activity activity;
    public final TextView countText;
    public final EditText input;

    public CounterIncrementListener2(Counter_activity activity, TextView countText, EditText input) {
        this.activity = activity;
        this.countText = countText;
        this.input = input;
    }

    @Override
    public final void onClick(View v) {
        // The label must hold a plain integer or parseInt throws; "4" becomes "5".
        int value = Integer.parseInt(countText.getText().toString());
        countText.setText(String.valueOf(value + 1));
        View current = activity.getCurrentFocus();
        // The keyboard is closed using the window token of whichever view has focus, and this step
        // is skipped when no view does.
        if (current != null) {
            ((InputMethodManager) activity.getSystemService("input_method")).hideSoftInputFromWindow(current.getWindowToken(), 0);
        }
        input.clearFocus();
    }
}
