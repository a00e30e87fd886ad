/*
 * Adds 15 minutes to the screen-lock duration, capped at three hours. It first resets the seek bar
 * and its label, hides the keyboard from both edit fields and clears their focus. It then reads
 * the current total from getLockMinutes and writes the new hours and minutes into both the edit
 * fields and the two-digit display.
 */
package app.ui;

import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.Toast;

import com.galtator.android.Locking_the_screen;
import com.galtator.android.R;

public final class TimeLockResetClickListener implements View.OnClickListener {
    public final Locking_the_screen lockScreen;

    public TimeLockResetClickListener(Locking_the_screen lockingScreen) {
        this.lockScreen = lockingScreen;
    }

    @Override
    public final void onClick(View view) {
        EditText minutesView = this.lockScreen.findViewById(R.id.edit_text_for_minutes_under_progress);
        EditText hoursView = this.lockScreen.findViewById(R.id.edit_text_for_hours_under_progress);
        TextView hoursDisplay = this.lockScreen.findViewById(R.id.lock_hours_to_end);
        TextView minutesDisplay = this.lockScreen.findViewById(R.id.lock_minutes_to_end);
        InputMethodManager imm = (InputMethodManager) this.lockScreen.getSystemService("input_method");
        SeekBar seekBar = this.lockScreen.findViewById(R.id.seekBar_for_time_lock);
        TextView minutesBeside = this.lockScreen.findViewById(R.id.minutes_besides_edit_text_above_seekbar);
        seekBar.setProgress(0);
        minutesBeside.setText("0 minutes");
        if (imm != null) {
            imm.hideSoftInputFromWindow(minutesView.getWindowToken(), 0);
            imm.hideSoftInputFromWindow(hoursView.getWindowToken(), 0);
        }
        hoursView.clearFocus();
        minutesView.clearFocus();
        int current = this.lockScreen.getLockMinutes();
        // Only exactly 180 gives the toast and leaves the fields untouched; any other value takes
        // the add path.
        if (this.lockScreen.getLockMinutes() == 180) {
            Toast.makeText(this.lockScreen.getApplicationContext(), "can't be greater than 3 hours", Toast.LENGTH_SHORT).show();
        } else {
            // Add 15 minutes, capped at 3 hours
            current += 15;
            // For example, 170 + 15 = 185, so every field shows three hours and zero minutes.
            if (current >= 180) {
                hoursDisplay.setText("03");
                minutesDisplay.setText("00");
                hoursView.setText("3");
                minutesView.setText("0");
            } else {
                // For example, 75 gives hours 1 and minutes 15, shown as "01" and "15"; below 180
                // the hours are at most 2, so one leading zero is enough.
                int hours = current / 60;
                int minutes = current % 60;
                hoursView.setText(String.valueOf(hours));
                hoursDisplay.setText("0" + String.valueOf(hours));
                minutesView.setText(String.valueOf(minutes));
                // Single-digit minutes get a leading zero, so 5 shows as "05".
                if (minutes <= 9) {
                    minutesDisplay.setText("0" + String.valueOf(minutes));
                } else {
                    minutesDisplay.setText(String.valueOf(minutes));
                }
            }
        }
    }
}
