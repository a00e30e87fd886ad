/*
 * Dialog fragment that opens a date picker, styled with R.style.DialogTheme and starting on today.
 * No date after the current moment can be picked, and the chosen date goes to the target fragment,
 * which must implement DatePickerDialog.OnDateSetListener or the cast fails.
 */
package app.ui;

import android.app.DatePickerDialog;
import android.app.Dialog;
import android.os.Bundle;

import androidx.fragment.app.DialogFragment;

import com.galtator.android.R;

import java.util.Calendar;

public class DefaultDatePickerFragment extends DialogFragment {

    @Override
    public final Dialog onCreateDialog(Bundle savedInstanceState) {
        final Calendar cal = Calendar.getInstance();

        int year = cal.get(Calendar.YEAR);

        // Calendar.MONTH is zero-based, which is the form DatePickerDialog expects.
        int month = cal.get(Calendar.MONTH);
        int dayOfMonth = cal.get(Calendar.DAY_OF_MONTH);

        // Create a new instance of DatePickerDialog and return it
        DatePickerDialog datePickerDialog = new DatePickerDialog(
                getActivity(),
                R.style.DialogTheme,
                (DatePickerDialog.OnDateSetListener) getTargetFragment(),
                year,
                month,
                dayOfMonth
        );
        datePickerDialog.getDatePicker().setMaxDate(System.currentTimeMillis());
        return datePickerDialog;
    }
}
