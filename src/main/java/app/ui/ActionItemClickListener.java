/*
 * Click listener for a list row. On a tap it reports the row's action to the adapter's callback
 * with the holder's position and the habit's id, name and type.
 */
package app.ui;

import android.view.View;

public final class ActionItemClickListener implements View.OnClickListener {
    public final ListAdapter presenter;
    public final ListAdapter.ItemViewHolder source;
    public final Habit item;

    public ActionItemClickListener(ListAdapter presenter, ListAdapter.ItemViewHolder source, Habit item) {
        this.presenter = presenter;
        this.source = source;
        this.item = item;
    }

    @Override
    public void onClick(View v) {
        // The position is read from the holder when the tap happens, not when the listener was
        // built.
        presenter.callback.onItemAction(source.getPosition(), item.id, item.name, item.type);
    }
}
