package app.ui;

import android.view.View;

import com.galtator.android.HabitActivity;
import com.galtator.android.HistoryDialogFragment;

public final class HistoryDialogClickListener implements View.OnClickListener {
    private final HabitActivity activity;

    public HistoryDialogClickListener(HabitActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // When j() returns null, the click does nothing: neither the history dialog nor s0 runs.
        if (activity.j() != null) {
            new HistoryDialogFragment()
                    .r0(activity.j().B(), "history_tag");

            activity.s0();
        }
    }
}
