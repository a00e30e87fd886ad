/*
 * Handles a click on a post's downvote control. It checks whether the post is currently upvoted,
 * downvoted or neither, updates the shown score and arrows at once and calls the controller for
 * the matching change. It then stores a local offset in state.plusOrMinus, and the shown tally is
 * computed from the stored up- and down-vote list sizes plus that offset.
 */
package app.ui;

import android.view.View;

import utils.ViewUtils;

public final class VoteClickListener6 implements View.OnClickListener {
    public final VoteController controller;
    public final VoteState state;
    public final VoteController.FeedbackDialog holder;

    public VoteClickListener6(VoteController controller, VoteState state, VoteController.FeedbackDialog holder) {
        this.controller = controller;
        this.state = state;
        this.holder = holder;
    }


    @Override
    public void onClick(View v) {
        // Clicks are rejected while the loading flag is set; of the branches below, only the
        // upvoted-to-downvoted one sets it.
        if (state.isLoadingUpVoteDownVote) {
            ViewUtils.showSnackbar(holder.root, "You are up voting and down voting too quickly!!", 0);
        } else {
            // 1: already among the up votes, 2: already among the down votes, 3: neither
            int previousVote;
            if (state.listOfUpvotes.contains(state.getUserId())) {
                previousVote = 1;
            } else if (state.listOfDownvotes.contains(state.getUserId())) {
                previousVote = 2;
            } else {
                previousVote = 3;
            }
            state.wasUpvoteDownVoteClicked = true;
            if (state.isThisUpvoted) {
                // Upvote becomes downvote, a swing of two. Example: 5 upvotes, 1 downvote and
                // offset 0 give 5 - 1 + 0 - 2 = 2. Any result of 1 or less is shown as "1" with a
                // notice.
                int score = state.listOfUpvotes.size() - state.listOfDownvotes.size() + state.plusOrMinus - 2;
                if (score > 1) {
                    holder.voteCount.setText(String.valueOf(score));
                } else {
                    holder.voteCount.setText("1");
                    ViewUtils.showSnackbar(holder.root, "Recorded but not shown publicly", 0);
                }
                controller.updateVoteArrows(2, holder, state);
                state.isLoadingUpVoteDownVote = true;
                controller.changeUpvoteToDownvote(holder, state, true);
                // The new offset is measured from the stored lists. A user already in the upvote
                // list who now downvotes is 2 below it, one already in the downvote list matches
                // it, and a user in neither is 1 below.
                if (previousVote == 1) {
                    state.plusOrMinus = -2;
                } else if (previousVote == 2) {
                    state.plusOrMinus = 0;
                } else {
                    state.plusOrMinus = -1;
                }
            } else if (state.isThisDownvoted) {
                // Clicking downvote again removes it, which raises the shown score by one.
                int score = state.listOfUpvotes.size() - state.listOfDownvotes.size() + state.plusOrMinus + 1;
                if (score > 1) {
                    holder.voteCount.setText(String.valueOf(score));
                } else {
                    holder.voteCount.setText("1");
                    ViewUtils.showSnackbar(holder.root, "Recorded but not shown publicly", 0);
                }
                controller.updateVoteArrows(0, holder, state);
                controller.removeDownvote(holder, state, false);
                // The offset for a neutral vote is -1 if the stored lists count an upvote from
                // this user, +1 if they count a downvote, and 0 otherwise.
                if (previousVote == 1) {
                    state.plusOrMinus = -1;
                } else if (previousVote == 2) {
                    state.plusOrMinus = 1;
                } else {
                    state.plusOrMinus = 0;
                }
            } else {
                // Going from neutral to downvote lowers the shown score by one; the offsets follow
                // the same rule as in the first branch.
                int score = state.listOfUpvotes.size() - state.listOfDownvotes.size() + state.plusOrMinus - 1;
                if (score > 1) {
                    holder.voteCount.setText(String.valueOf(score));
                } else {
                    holder.voteCount.setText("1");
                    ViewUtils.showSnackbar(holder.root, "Recorded but not shown publicly", 0);
                }
                controller.updateVoteArrows(2, holder, state);
                controller.addDownvote(holder, state);
                if (previousVote == 1) {
                    state.plusOrMinus = -2;
                } else if (previousVote == 2) {
                    state.plusOrMinus = 0;
                } else {
                    state.plusOrMinus = -1;
                }
            }
        }
    }
}
