/*
 * Changes the vote on a post row, or refuses with a message while an earlier vote is still
 * pending. From an up vote it clears to no vote, from a down vote it switches to up, and from no
 * vote it adds an up vote. Each path sets the vote status, adjusts the count, shows the new state
 * and submits a vote code.
 */
package app.ui;

import android.view.View;
import android.widget.Toast;

import common.ViewUtils;

public final class VoteClickListener3 implements View.OnClickListener {
    public final BillingManager presenter;
    public final CommentData vote;
    public final BillingManager.PostListItemHolder holder;

    public VoteClickListener3(BillingManager presenter, CommentData vote, BillingManager.PostListItemHolder holder) {
        this.presenter = presenter;
        this.vote = vote;
        this.holder = holder;
    }

    @Override
    public void onClick(View v) {
        // Both flags are read before branching, and up is checked first, so if both were set the
        // up-vote withdrawal wins.
        boolean upVoted = vote.upVoted;
        boolean downVoted = vote.downVoted;
        if (!vote.votePending) {
            if (upVoted) {
                // Clicking up again withdraws the up vote
                BillingManager.setVoteStatus(presenter, holder, vote, 0);
                BillingManager.removeUpVote(presenter, holder, vote, false);
                presenter.showVoteState(holder, "neither");
                presenter.submitVote(holder, vote, 3);
            } else if (downVoted) {
                // The status and submit codes pair as follows: 0 and 3 to clear, 3 and 1 to go
                // from down to up, and 1 and 1 for a fresh up vote.
                BillingManager.setVoteStatus(presenter, holder, vote, 3);
                BillingManager.removeDownVote(presenter, holder, vote, true);
                presenter.showVoteState(holder, "up");
                presenter.submitVote(holder, vote, 1);
            } else {
                BillingManager.setVoteStatus(presenter, holder, vote, 1);
                BillingManager.addUpVote(presenter, holder, vote);
                presenter.showVoteState(holder, "up");
                presenter.submitVote(holder, vote, 1);
            }
        } else {
            ViewUtils.showMessage(holder.itemView, "You are up voting and down voting too quickly!!", Toast.LENGTH_SHORT);
        }
    }
}
