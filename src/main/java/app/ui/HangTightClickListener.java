/*
 * Responds to a tap on a habit row by putting its holder into the true state, showing an
 * encouraging message and submitting rating 1 to the adapter's stats presenter.
 */
package app.ui;

import android.view.View;

// 按钮点击回调
public final class HangTightClickListener implements View.OnClickListener {
    public final HabitListAdapter adapter;
    public final HabitListAdapter.HabitViewHolder holder;

    public HangTightClickListener(HabitListAdapter adapter, HabitListAdapter.HabitViewHolder holder) {
        this.adapter = adapter;
        this.holder = holder;
    }

    @Override
    public void onClick(View v) {
        adapter.setHolderState(holder, true);
        holder.statusText.setText("Hang tight, better days are coming!!");
        adapter.statsPresenter.submitRating(1);
    }
}
