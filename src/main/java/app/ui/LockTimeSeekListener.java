/*
 * Seek bar listener for the lock duration. Each progress change shows progress times two as
 * minutes. Any non-zero value also clears the typed hour and minute fields and resets both
 * end-time labels to 00, so the bar and the typed fields never both hold a time.
 */
package app.ui;

import android.widget.EditText;
import android.widget.SeekBar;
import android.widget.TextView;

import com.galtator.android.Locking_the_screen;
import com.galtator.android.R;

public final class LockTimeSeekListener implements SeekBar.OnSeekBarChangeListener {
    public final Locking_the_screen activity;

    @Override
    public final void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {

        TextView minutesText;
        EditText hoursEdit = (EditText) this.activity.findViewById(R.id.edit_text_for_hours_under_progress);
        EditText minutesEdit = (EditText) this.activity.findViewById(R.id.edit_text_for_minutes_under_progress);
        minutesText = this.activity.findViewById(R.id.minutes_besides_edit_text_above_seekbar);

        TextView lockHours = this.activity.findViewById(R.id.lock_hours_to_end);
        TextView lockMinutes = this.activity.findViewById(R.id.lock_minutes_to_end);

        // Each step is two minutes; for example, progress 15 shows "30 minutes".
        minutesText.setText(String.valueOf(progress * 2).concat(" minutes"));

        // At progress 0 the typed fields and labels are left alone, so moving the bar back to zero
        // does not wipe typed values.
        if (progress != 0) {
            // Focus is cleared before the text so that neither field keeps its cursor.
            hoursEdit.clearFocus();
            minutesEdit.clearFocus();
            hoursEdit.getText().clear();
            minutesEdit.getText().clear();
            lockHours.setText("00");
            lockMinutes.setText("00");
        }

    }

    /**
     * Only progress changes matter; touch start and stop do nothing.
     */
    @Override
    public final void onStartTrackingTouch(SeekBar seekBar) {
    }

    @Override
    public final void onStopTrackingTouch(SeekBar seekBar) {
    }

    public LockTimeSeekListener(Locking_the_screen activity) {
        this.activity = activity;
    }
}
