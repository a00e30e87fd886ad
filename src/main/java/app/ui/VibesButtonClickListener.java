/*
 * On click, sets the row holder's state to true through the adapter, shows an encouragement
 * message and submits a rating of 4 to the adapter's statsPresenter.
 */
package app.ui;

import android.view.View;

public final class VibesButtonClickListener implements View.OnClickListener {
    public final HabitListAdapter adapter;
    public final HabitListAdapter.HabitViewHolder holder;

    public VibesButtonClickListener(HabitListAdapter habitListAdapter, HabitListAdapter.HabitViewHolder habitViewHolder) {
        this.adapter = habitListAdapter;
        this.holder = habitViewHolder;
    }

    @Override
    public final void onClick(View view) {
        this.adapter.setHolderState(this.holder, true);
        this.holder.statusText.setText("Keep the good vibes up!!");
        this.adapter.statsPresenter.submitRating(4);
    }
}
