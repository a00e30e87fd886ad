/*
 * A click reports the habit row to the adapter's itemListener. It passes the result of
 * lookup(habit.id) and the habit's name.
 */
package app.ui;

import android.view.View;

public final class RowClickListener implements View.OnClickListener {
    public final ListAdapter adapter;
    public final Habit habit;

    public RowClickListener(ListAdapter adapter, Habit habit) {
        this.adapter = adapter;
        this.habit = habit;
    }

    @Override
    public void onClick(View view) {
        this.adapter.itemListener.onItemClick(this.adapter.lookup(this.habit.id), this.habit.name);
    }
}
