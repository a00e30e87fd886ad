/*
 * Turns a tap on an icon item into a selection by passing the item's icon3 value to the adapter's
 * listener through onSelect.
 */
package app.ui;

import android.view.View;

public final class ItemClickListener implements View.OnClickListener {
    private final IconChooserAdapter holder;
    private final IconItem item;

    public ItemClickListener(IconChooserAdapter holder, IconItem item) {
        this.holder = holder;
        this.item = item;
    }

    @Override
    public void onClick(View v) {
        holder.listener.onSelect(item.icon3);
    }
}
