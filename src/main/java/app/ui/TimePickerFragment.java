/*
 * Shows a 12-hour time picker preset to the current time. When a time is set, it sends the hour
 * and minute back to the target fragment as "hour" and "minute" extras through onActivityResult.
 */
package app.ui;

import android.app.Activity;
import android.app.Dialog;
import android.app.TimePickerDialog;
import android.content.Intent;
import android.os.Bundle;
import android.widget.TimePicker;

import androidx.fragment.app.DialogFragment;

import java.util.Calendar;

public class TimePickerFragment extends DialogFragment
    implements TimePickerDialog.OnTimeSetListener {
  @Override
  public final Dialog onCreateDialog(Bundle savedInstanceState) {
    Calendar calendar = Calendar.getInstance();
    int hour = calendar.get(Calendar.HOUR_OF_DAY);
    int minute = calendar.get(Calendar.MINUTE);
    // The final false turns off 24-hour view, so the dialog shows AM/PM.
    return new TimePickerDialog(getActivity(), com.galtator.android.R.style.DialogTheme, this, hour, minute, false);
  }

  @Override
  public final void onTimeSet(TimePicker picker, int hour, int minute) {
    // A target fragment must be set before this dialog is shown; otherwise getTargetFragment
    // returns null and this callback throws.
    Intent intent = new Intent();
    intent.putExtra("hour", hour);
    intent.putExtra("minute", minute);
    // Deliver the picked time to the target fragment with a result code of -1.
    getTargetFragment().onActivityResult(getTargetRequestCode(), Activity.RESULT_OK, intent);
  }
}
