/*
 * On click, moves the habit screen to page 4 through HabitActivity's static helpers, first setting
 * the page value and then showing that page.
 */
package app.ui;

import android.view.View;

import com.galtator.android.HabitActivity;

public final class ResetClickListener implements View.OnClickListener {
    public final HabitActivity screen;

    public ResetClickListener(HabitActivity screen) {
        this.screen = screen;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        HabitActivity.setPage(this.screen, 4);
        HabitActivity.showPage(this.screen, 4);
    }
}
