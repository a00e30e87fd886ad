package app.ui;

import android.view.View;

import com.galtator.android.HabitActivity;

/**
 * One click sets and shows page 3 of the menu.
 */
public final class DurationClickListener implements View.OnClickListener {
    public final HabitActivity screen;

    public DurationClickListener(HabitActivity screen) {
        this.screen = screen;
    }

    @Override
    public void onClick(View v) {
        HabitActivity.setPage(screen, 3);
        HabitActivity.showPage(screen, 3);
    }
}
