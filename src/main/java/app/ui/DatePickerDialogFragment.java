/*
 * Builds a DatePickerDialog whose callback is the target fragment. The caller must set a target
 * fragment that implements DatePickerDialog.OnDateSetListener, or the cast throws.
 */
package app.ui;

import android.app.DatePickerDialog;
import android.app.Dialog;
import android.os.Bundle;

import androidx.fragment.app.DialogFragment;

import java.util.Calendar;

/**
 * A date picker that opens on today, allows no later day, and reports to its target fragment,
 * which is the DatePickerDialog.OnDateSetListener.
 */
public class DatePickerDialogFragment extends DialogFragment {
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Calendar c = Calendar.getInstance();
        DatePickerDialog dialog = new DatePickerDialog(requireContext(), (DatePickerDialog.OnDateSetListener) getTargetFragment(),
                c.get(Calendar.YEAR), c.get(Calendar.MONTH), c.get(Calendar.DAY_OF_MONTH));
        // The limit is the moment the dialog is built, so days after today cannot be picked.
        dialog.getDatePicker().setMaxDate(c.getTimeInMillis());
        return dialog;
    }
}
