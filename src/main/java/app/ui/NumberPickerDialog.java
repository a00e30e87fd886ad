/*
 * Shows a dialog with a NumberPicker limited to 1 through 1000 inclusive. On OK it hands the
 * chosen value back by calling the target fragment's onActivityResult with the target request
 * code, RESULT_OK and an Intent carrying the int extra "number". Cancel only closes the dialog, so
 * the target gets no call.
 */
package app.ui;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.widget.NumberPicker;

import androidx.fragment.app.DialogFragment;

/**
 * Picks a number from 1 to 1000 and returns it to the target fragment as the extra "number".
 */
public class NumberPickerDialog extends DialogFragment {
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        final NumberPicker picker = new NumberPicker(requireContext());
        picker.setMinValue(1);
        picker.setMaxValue(1000);
        // The dialog needs a target fragment set before it is shown, because the OK lambda calls
        // getTargetFragment() directly. The picker's value is read when OK is tapped, not when the
        // dialog is built.
        return new AlertDialog.Builder(requireContext())
                .setView(picker)
                .setPositiveButton(android.R.string.ok, (dialog, which) -> getTargetFragment().onActivityResult(
                        getTargetRequestCode(), Activity.RESULT_OK, new Intent().putExtra("number", picker.getValue())))
                .setNegativeButton(android.R.string.cancel, null)
                .create();
    }
}
