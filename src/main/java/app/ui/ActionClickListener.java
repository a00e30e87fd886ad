/*
 * Forwards a click on one icon row to the adapter's listener, handing it the item's icon2 value
 * that was captured when this listener was built.
 */
package app.ui;

import android.view.View;

public final class ActionClickListener implements View.OnClickListener {
    public final IconChooserAdapter host;
    public final IconItem item;

    public ActionClickListener(IconChooserAdapter host, IconItem item) {
        this.host = host;
        this.item = item;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        this.host.listener.onSelect(this.item.icon2);
    }
}
