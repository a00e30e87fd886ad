/*
 * Click listener that raises the screen-lock duration by one minute, up to 180 minutes (three
 * hours). It first resets the seek bar and its minutes label to zero and closes the keyboard for
 * the hour and minute fields. It then reads the current count from the Locking_the_screen activity
 * and writes the new value to the hour and minute edit texts and to the zero-padded countdown text
 * views.
 */
package app.ui;

import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.Toast;

import com.galtator.android.Locking_the_screen;
import com.galtator.android.R;

public final class TimeLockIncrementListener implements View.OnClickListener
{
    public final Locking_the_screen activity;
    public TimeLockIncrementListener(Locking_the_screen ctx)
    {
        this.activity = ctx;
    }

    @Override
    public final void onClick(View v)
    {
        EditText edit_text_for_minutes_under_progress = (EditText) activity.findViewById(R.id.edit_text_for_minutes_under_progress);
        EditText edit_text_for_hours_under_progress = (EditText) activity.findViewById(R.id.edit_text_for_hours_under_progress);
        TextView lock_hours_to_end = (TextView)activity.findViewById(R.id.lock_hours_to_end);
        TextView lock_minutes_to_end = (TextView)activity.findViewById(R.id.lock_minutes_to_end);
        SeekBar seekBar_for_time_lock = (SeekBar) activity.findViewById(R.id.seekBar_for_time_lock);
        TextView minutes_besides_edit_text_above_seekbar = (TextView) activity.findViewById(R.id.minutes_besides_edit_text_above_seekbar);
        seekBar_for_time_lock.setProgress(0);
        minutes_besides_edit_text_above_seekbar.setText("0 minutes");
        // First closing the keyboard to edit text
        InputMethodManager imm = (InputMethodManager)activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null)
        {
            imm.hideSoftInputFromWindow(edit_text_for_minutes_under_progress.getWindowToken(), 0);
            imm.hideSoftInputFromWindow(edit_text_for_hours_under_progress.getWindowToken(), 0);
        }
        // Focus is cleared from both edit texts before their text is replaced below.
        edit_text_for_hours_under_progress.clearFocus();
        edit_text_for_minutes_under_progress.clearFocus();
        // 'lockMinutes' stores the lock time in minutes
        int lockMinutes = activity.getLockMinutes();
        // At exactly 180 the value is left as it is and only a toast is shown.
        if(activity.getLockMinutes() == 180)
        {
            Toast.makeText(activity.getApplicationContext(),"can't be greater than 3 hours", Toast.LENGTH_SHORT).show();
        }
        else
        {
            lockMinutes++;
            // 179 becomes 180 and shows 03:00. A starting value above 180 also ends up here and is
            // shown as 03:00.
            if(lockMinutes >= 180)
            {
                lock_hours_to_end.setText("03");
                lock_minutes_to_end.setText("00");
                edit_text_for_hours_under_progress.setText("3");
                edit_text_for_minutes_under_progress.setText("0");
            }
            else
            {
                // Example: 125 minutes becomes 126, giving Hour 2 and Minutes 6. That shows "02"
                // and "06" in the countdown and "2" and "6" in the edit texts.
                int Hour = lockMinutes / 60;
                int Minutes = lockMinutes % 60;
                edit_text_for_hours_under_progress.setText(String.valueOf(Hour));
                // lockMinutes is below 180 here, so Hour is 0 to 2, and one leading "0" always
                // gives two digits.
                String hours = (String)"0";
                hours = hours.concat(String.valueOf(Hour));
                lock_hours_to_end.setText(hours);
                edit_text_for_minutes_under_progress.setText(String.valueOf(Minutes));
                // Minutes 0 to 9 get a leading zero, e.g. 6 becomes "06". Values 10 to 59 are
                // shown as they are.
                if(Minutes <= 9)
                {
                    String minutes = (String)"0";
                    minutes = minutes.concat(String.valueOf(Minutes));
                    lock_minutes_to_end.setText(minutes);
                }
                else
                {
                    String minutes = String.valueOf(Minutes);
                    lock_minutes_to_end.setText(minutes);
                }
            }
        }
    }
}
