/*
 * Text watcher for the hours field of the lock-screen timer. It works only while that field has
 * focus and caps the value at 3 hours. It mirrors the value into the displayed hours and minutes,
 * and it resets the seek bar and its minutes label on every accepted change.
 */
package app.ui;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.Toast;

import com.galtator.android.Locking_the_screen;
import com.galtator.android.R;

/** Handles hours input change in the lock screen UI. */
public final class HoursTextWatcher implements TextWatcher {

    public final Locking_the_screen activity;

    public HoursTextWatcher(Locking_the_screen activity) {
        this.activity = activity;
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        EditText hoursText = activity.findViewById(R.id.edit_text_for_hours_under_progress);
        SeekBar seekBar = activity.findViewById(R.id.seekBar_for_time_lock);
        TextView minutesNeasNete =
                activity.findViewById(R.id.minutes_besides_edit_text_above_seekbar);
        // The focus check lets the clamp below rewrite the field without re-entering this logic:
        // focus is cleared before setText, so the nested callback sees no focus and returns.
        if (hoursText.hasFocus()) {
            // An empty field counts as 0 hours.
            int hours =
                    !hoursText.getText().toString().equals("")
                            ? Integer.parseInt(hoursText.getText().toString())
                            : 0;

            EditText fakeHoursText =
                    activity.findViewById(R.id.edit_text_for_hours_under_progress);
            EditText fakeMinutesText =
                    activity.findViewById(R.id.edit_text_for_minutes_under_progress);
            TextView realHoursText = activity.findViewById(R.id.lock_hours_to_end);
            TextView realMinutesText = activity.findViewById(R.id.lock_minutes_to_end);
            // Example: typing "5" replaces the field with "3", shows "03" and "00" and raises the
            // toast. Typing exactly "3" gets the same clamp but no toast.
            if (hours >= 3) {
                fakeHoursText.clearFocus();
                fakeHoursText.setText("3");
                // The cursor is moved to the end of the rewritten text before focus comes back, so
                // further typing appends.
                fakeHoursText.setSelection(fakeHoursText.getText().toString().length());
                fakeHoursText.requestFocus();
                realHoursText.setText("03");
                fakeMinutesText.clearFocus();
                fakeMinutesText.setText("00");
                realMinutesText.setText("00");
                fakeMinutesText.setSelection(fakeMinutesText.getText().toString().length());
                if (hours > 3) {
                    Toast.makeText(
                                    activity.getApplicationContext(),
                                    "can't be greater than 3 hours",
                                    Toast.LENGTH_SHORT)
                            .show();
                }
            } else {
                // Hours below 3 are shown zero-padded. For example, 2 shows "02" and an empty
                // field shows "00".
                realHoursText.setText("0" + hours);
            }
            // Any accepted hours change resets the minutes slider to 0 and its label to "0
            // minutes".
            seekBar.setProgress(0);
            minutesNeasNete.setText("0 minutes");
        }
    }

    @Override
    public void beforeTextChanged(
            CharSequence s, int start, int count, int after) {}

    @Override
    public void afterTextChanged(Editable s) {}
}
