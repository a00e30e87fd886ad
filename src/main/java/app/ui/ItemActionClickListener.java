/*
 * Forwards a click on an icon chooser row to the adapter's listener, passing the row item's icon1
 * value to onSelect.
 */
package app.ui;

import android.view.View;

public final class ItemActionClickListener implements View.OnClickListener {

    public final IconChooserAdapter owner;
    public final IconItem item;

    @Override
    public final void onClick(View view) {


        owner.listener.onSelect(item.icon1);
    }

    public ItemActionClickListener(IconChooserAdapter owner, IconItem item) {
        this.owner = owner;
        this.item = item;
    }
}
