package app.ui;

import android.view.View;

import java.util.Objects;

import utils.ViewUtils;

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
        Objects.requireNonNull(this.adapter);
        CommentData item = this.item;
        boolean isUpVoted = item.isUpVoted;
        boolean isDownVoted = item.isDownVoted;
        if (!item.isVoteLocked) {
            String label = "down";
            if (isUpVoted) {
                BillingManager.applyVoteState(this.adapter, this.holder, item, 2);
                BillingManager.setUpVote(this.adapter, this.holder, this.item, true);
                this.adapter.setVoteLabel(this.holder, label);
                this.adapter.notifyVoteChanged(this.holder, this.item, 2);
                return;
            }
            if (isDownVoted) {
                BillingManager.applyVoteState(this.adapter, this.holder, item, 1);
                BillingManager.setDownVote(this.adapter, this.holder, this.item, false);
                this.adapter.setVoteLabel(this.holder, "neither");
                this.adapter.notifyVoteChanged(this.holder, this.item, 3);
                return;
            }
            BillingManager.applyVoteState(this.adapter, this.holder, item, 0);
            BillingManager.applyDefaultVote(this.adapter, this.holder, this.item);
            BillingManager billingManager = this.adapter;
            BillingManager.PostListItemHolder holder = this.holder;
            billingManager.setVoteLabel(holder, label);
            this.adapter.notifyVoteChanged(this.holder, this.item, 2);
            return;
        }
        ViewUtils.showToast(this.holder.itemView, "You are up voting and down voting too quickly!!", 0);
    }
}
