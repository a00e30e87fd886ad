/*
 * Click handler that puts a list row into its loading state, shows a loading message in its status
 * text and submits rating 2 through the adapter's stats presenter.
 */
package app.ui;

import android.view.View;

public final class LoadGoodDaysListener implements View.OnClickListener {
    public final HabitListAdapter parent;
    public final HabitListAdapter.HabitViewHolder holder;

    public LoadGoodDaysListener(HabitListAdapter parent, HabitListAdapter.HabitViewHolder holder) {
        this.parent = parent;
        this.holder = holder;
    }

    @Override
    public void onClick(View v) {
        parent.setHolderState(holder, true);
        holder.statusText.setText("Good days are loading!!");
        parent.statsPresenter.submitRating(2);
    }
}
