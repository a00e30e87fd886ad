/*
 * Switches the habit screen to page 3: it first sets the page index, then shows that page.
 */
package app.ui;

import android.view.View;

import com.galtator.android.HabitActivity;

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
