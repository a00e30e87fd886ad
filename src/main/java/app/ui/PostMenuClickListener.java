/*
 * Opens the three-dot menu of a post row, anchored on the row's menu button, and routes item
 * clicks to a ReportMenuItemListener2 holding the adapter, post and row holder.
 */
package app.ui;

import android.view.View;

import com.galtator.android.R;

import java.util.Objects;

public final class PostMenuClickListener implements View.OnClickListener {
    public final BillingManager adapter;
    public final BillingManager.PostListItemHolder holder;
    public final CommentData post;

    public PostMenuClickListener(BillingManager billingManager, BillingManager.PostListItemHolder postListItemHolder, CommentData commentData) {
        this.adapter = billingManager;
        this.holder = postListItemHolder;
        this.post = commentData;
    }

    @Override
    public final void onClick(View view) {
        // Throws NullPointerException at click time if no adapter was given, before any menu is
        // built.
        Objects.requireNonNull(this.adapter);
        androidx.appcompat.widget.PopupMenu popup = new androidx.appcompat.widget.PopupMenu(holder.itemView.getContext(), holder.menuButton);
        popup.setOnMenuItemClickListener(new ReportMenuItemListener2(this.adapter, post, holder));
        popup.inflate(R.menu.three_dot_comment_post);
        popup.show();
    }
}
