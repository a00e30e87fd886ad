package app.ui;

import android.view.View;
import android.widget.Toast;

/**
 * Replies to archived posts are blocked; a click only shows a short message.
 */
public final class ArchivedReplyClickListener implements View.OnClickListener {
    public final PostAdapter.PostListItemHolder holder;

    public ArchivedReplyClickListener(PostAdapter.PostListItemHolder holder) {
        this.holder = holder;
    }

    @Override
    public void onClick(View v) {
        a8.a_2.x(holder.context, "Can't reply to archived posts", Toast.LENGTH_SHORT);
    }
}
