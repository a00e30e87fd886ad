package app.ui;

import util.ViewUtils;

public final class VoteFailureListener implements v3.e_2 {
    public final CommentData item;
    public final PostListItemHolder listener;

    public VoteFailureListener(CommentData item, PostListItemHolder listener) {
        this.item = item;
        this.listener = listener;
    }

    @Override
    public final void h(Exception e) {
        // The message appears only when the item is not pending. pending is cleared either way.
        if (!item.pending)
            ViewUtils.showMessage(listener.context, "Cant down vote please try again later", 0);
        item.pending = false;
    }
}
