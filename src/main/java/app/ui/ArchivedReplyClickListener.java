/*
 * Click handler that only shows a short toast saying archived posts can't be replied to; it
 * changes no state.
 */
package app.ui;

import android.view.View;
import android.widget.Toast;

public final class ArchivedReplyClickListener implements View.OnClickListener {
    public final BillingManager.PostListItemHolder holder;

    public ArchivedReplyClickListener(BillingManager.PostListItemHolder holder) {
        this.holder = holder;
    }

    @Override
    public void onClick(View v) {
        Toast.makeText(holder.itemView.getContext(), "Can't reply to archived posts", Toast.LENGTH_SHORT).show();
    }
}
