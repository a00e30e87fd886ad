/*
 * Handles a tap on a habit row: the adapter marks the holder's state true, the row shows a fixed
 * message, and a rating of 3 goes to the stats presenter.
 */
package app.ui;

import android.view.View;

public final class AlrightClickListener implements View.OnClickListener {
    public final HabitListAdapter controller;
    public final HabitListAdapter.HabitViewHolder step;

    public AlrightClickListener(HabitListAdapter controller, HabitListAdapter.HabitViewHolder step) {
        this.controller = controller;
        this.step = step;
    }

    @Override
    public final void onClick(View v) {
        controller.setHolderState(step, true);
        step.statusText.setText("It's going to be alright!!");
        controller.statsPresenter.submitRating(3);
    }
}
