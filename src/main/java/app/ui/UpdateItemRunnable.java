/*
 * When run, first calls adapter.loader, then shows the holder's progress view in place of its
 * content. It then rebinds the stored item at the stored position through bindItem.
 */
package app.ui;

import android.view.View;

public final class UpdateItemRunnable implements Runnable {
    public final ListAdapter adapter;
    public final ListAdapter.ItemViewHolder holder;
    public final Habit item;
    public final int position;


    public UpdateItemRunnable(ListAdapter adapter, ListAdapter.ItemViewHolder holder, Habit item, int position) {
        this.adapter = adapter;
        this.holder = holder;
        this.item = item;
        this.position = position;
    }

    @Override
    public final void run() {
        adapter.loader.a();
        this.holder.progressView.setVisibility(View.VISIBLE);
        // GONE removes the content from layout while loading; bindItem receives the holder in this
        // state.
        this.holder.contentView.setVisibility(View.GONE);

        this.adapter.bindItem(this.item, this.holder, this.position);
    }
}
