/*
 * Handles a click on a comment's vote control, choosing among three transitions from the item's
 * current upVoted and downVoted flags and ignoring clicks while a vote is pending. Each branch
 * sets a local vote status, adjusts the shown vote through the adapter's static helpers, updates
 * the label text and then submits a vote code.
 */
package app.ui;

import android.view.View;
import android.widget.Toast;

import java.util.Objects;

import common.ViewUtils;

public final class VoteClickListener4 implements View.OnClickListener {
    public final BillingManager adapter;
    public final BillingManager.PostListItemHolder holder;
    public final CommentData item;

    public VoteClickListener4(BillingManager adapter, CommentData item, BillingManager.PostListItemHolder holder) {
        this.adapter = adapter;
        this.item = item;
        this.holder = holder;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // Fails with a NullPointerException at once if the adapter is null, before any flag is
        // read.
        Objects.requireNonNull(this.adapter);
        boolean isUpVoted = item.upVoted;
        boolean isDownVoted = item.downVoted;
        // While votePending is set, the click only shows a short slow-down message, and nothing is
        // changed or submitted.
        if (!item.votePending) {
            String label = "down";
            if (isUpVoted) {
                BillingManager.setVoteStatus(this.adapter, this.holder, item, 2);
                BillingManager.removeUpVote(this.adapter, this.holder, this.item, true);
                this.adapter.showVoteState(this.holder, label);
                this.adapter.submitVote(this.holder, this.item, 2);
                return;
            }
            // The up-vote check runs first, so an item flagged both ways takes the up-vote branch:
            // status 2, code 2.
            if (isDownVoted) {
                BillingManager.setVoteStatus(this.adapter, this.holder, item, 1);
                BillingManager.removeDownVote(this.adapter, this.holder, this.item, false);
                this.adapter.showVoteState(this.holder, "neither");
                this.adapter.submitVote(this.holder, this.item, 3);
                return;
            }
            BillingManager.setVoteStatus(this.adapter, this.holder, item, 0);
            BillingManager.applyDefaultVote(this.adapter, this.holder, this.item);
            this.adapter.showVoteState(this.holder, label);
            this.adapter.submitVote(this.holder, this.item, 2);
            return;
        }
        ViewUtils.showMessage(this.holder.itemView, "You are up voting and down voting too quickly!!", Toast.LENGTH_SHORT);
    }
}
