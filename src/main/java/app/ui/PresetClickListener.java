/*
 * A click calls HabitActivity.setPage and then showPage with the same value 2, so the stored page
 * is set before the page is displayed.
 */
package app.ui;

import android.view.View;

import com.galtator.android.HabitActivity;

/**
 * Switches the habit screen to mode 2 when clicked.
 */
public final class PresetClickListener implements View.OnClickListener {
    public final HabitActivity activity;

    public PresetClickListener(HabitActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        HabitActivity.setPage(activity, 2);
        HabitActivity.showPage(activity, 2);
    }
}
