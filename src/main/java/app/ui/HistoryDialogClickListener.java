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
        // When getActivity() returns null, the click does nothing: neither the history dialog nor dismiss runs.
        if (activity.getActivity() != null) {
            new HistoryDialogFragment()
                    .show(activity.getActivity().getSupportFragmentManager(), "history_tag");

            activity.dismiss();
        }
    }
}
