/*
 * Click handler that adds five minutes to the lock duration, capped at three hours, and writes the
 * result to the hour and minute edit fields and the countdown labels. Before that it resets the
 * seek bar and its label to zero, hides the keyboard and clears focus from both edit fields.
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

public final class TimeLockClickListener implements View.OnClickListener {
    public final Locking_the_screen activity;
    public TimeLockClickListener(Locking_the_screen activity) {
        this.activity = activity;
    }
    @Override
    public void onClick(View view) {
        EditText edit_text_for_minutes = activity.findViewById(R.id.edit_text_for_minutes_under_progress);
        EditText edit_text_for_hours = activity.findViewById(R.id.edit_text_for_hours_under_progress);
        TextView for_time_to_end_hours = activity.findViewById(R.id.lock_hours_to_end);
        TextView for_time_to_end_minutes = activity.findViewById(R.id.lock_minutes_to_end);

        InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        SeekBar seekBar = activity.findViewById(R.id.seekBar_for_time_lock);
        TextView minutes = activity.findViewById(R.id.minutes_besides_edit_text_above_seekbar);

        // The seek bar is reset on every click, before the limit check.
        seekBar.setProgress(0);
        minutes.setText("0 minutes");

        // The keyboard is hidden for each field's window token, so it closes whichever field had
        // it.
        if (imm != null) {
            imm.hideSoftInputFromWindow(edit_text_for_minutes.getWindowToken(), 0);
            imm.hideSoftInputFromWindow(edit_text_for_hours.getWindowToken(), 0);
        }
        edit_text_for_hours.clearFocus();
        edit_text_for_minutes.clearFocus();
        int current_time = activity.getLockMinutes();
        // At exactly 180 minutes only a toast is shown and no field changes.
        if (activity.getLockMinutes() == 180) {
            Toast.makeText(activity.getApplicationContext(), "can't be greater than 3 hours", Toast.LENGTH_SHORT).show();
        } else {
            current_time = current_time + 5;
            // Totals of 180 or more show as 3 hours 0 minutes, so 178 plus 5 gives 183 but
            // displays 03:00.
            if (current_time >= 180) {
                for_time_to_end_hours.setText("03");
                for_time_to_end_minutes.setText("00");
                edit_text_for_hours.setText("3");
                edit_text_for_minutes.setText("0");
            } else {
                int hours;
                int minutes_left;
                // For example 65 + 5 = 70 gives hours 1 and minutes_left 10, shown as 01 and 10.
                // Below 180 the hours are at most 2, so one leading zero always gives two digits.
                hours = current_time / 60;
                minutes_left = current_time % 60;
                edit_text_for_hours.setText(String.valueOf(hours));
                for_time_to_end_hours.setText("0".concat(String.valueOf(hours)));
                edit_text_for_minutes.setText(String.valueOf(minutes_left));
                // Minutes 0 to 9 get a leading zero, so 5 shows as 05.
                if (minutes_left <= 9) {
                    for_time_to_end_minutes.setText("0".concat(String.valueOf(minutes_left)));
                } else {
                    for_time_to_end_minutes.setText(String.valueOf(minutes_left));
                }
            }
        }
    }
}
