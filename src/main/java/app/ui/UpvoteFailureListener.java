package app.ui;

import app.util.ViewUtils;

public final class UpvoteFailureListener implements v3.e_2 {
    private final CommentData post;
    private final BillingManager.PostListItemHolder holder;

    public UpvoteFailureListener(CommentData post, BillingManager.PostListItemHolder holder) {
        this.post = post;
        this.holder = holder;
    }

    @Override
    public void h(Exception e) {
        // suppressErrorToast silences just this one failure and is reset afterwards. The toast is
        // attached to holder.rootView.
        if (!post.suppressErrorToast) {
            ViewUtils.showToast(holder.rootView, "Cant upvote please try again later", 0);
        }
        post.suppressErrorToast = false;
    }
}
