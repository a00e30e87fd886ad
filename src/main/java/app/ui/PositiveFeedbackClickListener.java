/*
 * On click, marks the row's holder state true, shows a thank-you status text and submits a fixed
 * rating of 5 to the stats presenter.
 */
package app.ui;

import android.view.View;

public final class PositiveFeedbackClickListener implements View.OnClickListener {
    public final HabitListAdapter presenter;
    public final HabitListAdapter.HabitViewHolder viewHolder;


    @Override   // android.view.View$OnClickListener
    public final void onClick(View view) {

        this.presenter.setHolderState(this.viewHolder, true);
        this.viewHolder.statusText.setText("Great to hear!!");
        // The rating is always 5 here, whatever the row's content.
        this.presenter.statsPresenter.submitRating(5);

    }

    public PositiveFeedbackClickListener(HabitListAdapter adapter, HabitListAdapter.HabitViewHolder holder) {
        this.presenter = adapter;
        this.viewHolder = holder;
    }
}
