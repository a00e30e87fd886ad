package app.ui;

import a8.ViewUtils;

public final class DownVoteRemoveFailureListener implements v3.e_2 {
    public final CommentData voteHolder;

    public final CommentModel.VoteHolder callback;

    public DownVoteRemoveFailureListener(CommentData voteHolder, CommentModel.VoteHolder callback) {
        this.voteHolder = voteHolder;
        this.callback = callback;
    }

    @Override
    public final void h(Exception err) {
        // A toast appears only when pending was already false. pending always ends false, so the
        // next failure will toast.
        if (!this.voteHolder.pending) {
            ViewUtils.showToast(this.callback.context, "Cant remove down vote please try again later", 0);
        }
        this.voteHolder.pending = false;
    }
}
