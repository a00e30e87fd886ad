package app.ui;

import android.app.Dialog;
import android.app.TimePickerDialog;
import android.content.Intent;
import android.widget.TimePicker;

import androidx.fragment.app.l_2;

import java.util.Calendar;

public class TimePickerFragment extends l_2
    implements TimePickerDialog.OnTimeSetListener {
  @Override
  public final Dialog n0() {
    Calendar calendar = Calendar.getInstance();
    int hour = calendar.get(Calendar.HOUR_OF_DAY);
    int minute = calendar.get(Calendar.MINUTE);
    // The dialog is prefilled with the current local time. false selects the 12-hour view, but
    // onTimeSet still receives hours from 0 to 23.
    return new TimePickerDialog(j(), com.galtator.android.R.style.DialogTheme, this, hour, minute, false);
  }

  @Override
  public final void onTimeSet(TimePicker picker, int hour, int minute) {
    Intent intent = new Intent();
    intent.putExtra("hour", hour);
    intent.putExtra("minute", minute);
    // Deliver the picked time to the target fragment with a result code of -1.
    A().F(s, -1, intent);
  }
}
