/*
 * Click handler for a post list item holder that only shows a short "Can't gift archived posts"
 * message on the holder's itemView.
 */
package app.ui;

import android.view.View;
import android.widget.Toast;

import common.ViewUtils;

public final class GiftPostListener implements View.OnClickListener {
    public final BillingManager.PostListItemHolder host;

    public GiftPostListener(BillingManager.PostListItemHolder holder) {
        this.host = holder;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        ViewUtils.showMessage(host.itemView, "Can't gift archived posts", Toast.LENGTH_SHORT);
    }
}
