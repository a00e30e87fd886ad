/*
 * Clears the name field of the text size dialog whenever the size spinner is on any entry other
 * than the first.
 */
package app.ui;

import android.view.View;
import android.widget.AdapterView;

public final class SpinnerSelectionListener implements AdapterView.OnItemSelectedListener {
    public final TextSizeDialogFragment owner;

    public SpinnerSelectionListener(TextSizeDialogFragment owner) {
        this.owner = owner;
    }

    @Override
    public final void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        // Reads the spinner's current position, not the position argument; position 0 leaves the
        // typed name alone.
        if (owner.sizeSpinner.getSelectedItemPosition() != 0) {
            owner.nameEditText.clearFocus();
            owner.nameEditText.setText("");
        }
    }

    @Override
    public final void onNothingSelected(AdapterView<?> parent) {
    }
}
