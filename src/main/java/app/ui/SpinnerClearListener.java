/*
 * When any spinner entry other than position 0 is chosen, the dialog's input field loses focus and
 * is cleared. The choice is read from host.spinner, not from the position argument.
 */
package app.ui;

import android.view.View;
import android.widget.AdapterView;

import com.galtator.android.TextSizeDialog;

/**
 * Picking the first entry leaves any typed value in the input field untouched.
 */
public final class SpinnerClearListener implements AdapterView.OnItemSelectedListener {
    private final TextSizeDialog host;

    public SpinnerClearListener(TextSizeDialog host) {
        this.host = host;
    }

    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        if (host.spinner.getSelectedItemPosition() != 0) {
            host.inputField.clearFocus();
            host.inputField.setText("");
        }
    }

    @Override
    public void onNothingSelected(AdapterView<?> parent) {
        // no-op
    }
}
