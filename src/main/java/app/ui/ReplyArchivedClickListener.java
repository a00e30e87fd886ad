/*
 * Click handler for the reply control on an archived post in the comments list. It sends nothing
 * and only shows a short toast through the holder view's context.
 */
package app.ui;

import android.view.View;

import android.widget.Toast;

public final class ReplyArchivedClickListener implements View.OnClickListener {
    public final CommentsAdapter.ArchivedPostHolder holder;

    public ReplyArchivedClickListener(CommentsAdapter.ArchivedPostHolder holder) {
        this.holder = holder;
    }

    @Override
    public final void onClick(View view) {
        Toast.makeText(holder.view.getContext(), "Can't reply to archived post", Toast.LENGTH_SHORT).show();
    }
}
