/*
 * Handles an upvote tap on a comment in CommentsAdapter. A lock flag rejects rapid repeats;
 * otherwise the listener works out where the user's vote stood, shows a score at once, updates the
 * icons and calls the adapter to add, switch or remove the upvote. It then records a voteOffset,
 * which later score displays add to the list counts.
 */
package app.ui;

import android.view.View;
import android.widget.Toast;

import common.ViewUtils;

import java.util.Objects;

// CommentsAdapter: click vote/unvote handler
public final class VoteClickListener5 implements android.view.View.OnClickListener {
    public final CommentsAdapter presenter;
    public final Comment state;

    public VoteClickListener5(CommentsAdapter commentsAdapter, Comment comment, CommentsAdapter.ArchivedPostHolder holder) {
        this.presenter = commentsAdapter;
        this.state = comment;
        this.holder = holder;
    }

    public final CommentsAdapter.ArchivedPostHolder holder;

    @Override
    public final void onClick(View view) {
        // voteLocked is set in the downvoted branch below; while it is true, each tap only shows
        // the warning.
        if (state.voteLocked) {
            ViewUtils.showMessage(holder.view, "You are up voting and down voting too quickly!!", Toast.LENGTH_SHORT);
            return;
        }
        Objects.requireNonNull(presenter);
        // determine current vote state: 1=up,2=down,3=none
        int prevVote = 3;
        if (state.upVotes.contains(state.getCurrentUserId())) prevVote = 1;
        else if (state.downVotes.contains(state.getCurrentUserId())) prevVote = 2;
        state.voteChanged = true;
        if (state.downVoted) {
            // Switching a down vote to an up vote moves the score by two: 5 up, 3 down and offset
            // 0 show 4.
            int score = state.upVotes.size() - state.downVotes.size() + state.voteOffset + 2;
            // A score of 1 or less is shown as 1, with a notice that the vote is recorded but not
            // shown.
            if (score > 1) holder.scoreText.setText(String.valueOf(score));
            else {
                holder.scoreText.setText("1");
                ViewUtils.showMessage(holder.view, "Recorded but not shown publicly", Toast.LENGTH_SHORT);
            }
            presenter.updateVoteIcons(1, holder, state);
            state.voteLocked = true;
            presenter.switchToUpVote(holder, state, true);
            if (prevVote == 1) state.voteOffset = 0;
            else if (prevVote == 2) state.voteOffset = 2;
            else state.voteOffset = 1;
        } else if (state.upVoted) {
            // Removing an up vote: 5 up, 3 down and offset 0 give 1, which is shown with the
            // notice.
            int score = state.upVotes.size() - state.downVotes.size() + state.voteOffset - 1;
            if (score > 1) holder.scoreText.setText(String.valueOf(score));
            else {
                holder.scoreText.setText("1");
                ViewUtils.showMessage(holder.view, "Recorded but not shown publicly", Toast.LENGTH_SHORT);
            }
            presenter.updateVoteIcons(0, holder, state);
            presenter.removeUpVote(holder, state, false);
            if (prevVote == 1) state.voteOffset = -1;
            else if (prevVote == 2) state.voteOffset = 1;
            else state.voteOffset = 0;
        } else {
            // A new up vote adds one: 2 up, 2 down and offset 0 give 1, which is shown as 1 with
            // the notice.
            int score = state.upVotes.size() - state.downVotes.size() + state.voteOffset + 1;
            if (score > 1) holder.scoreText.setText(String.valueOf(score));
            else {
                holder.scoreText.setText("1");
                ViewUtils.showMessage(holder.view, "Recorded but not shown publicly", Toast.LENGTH_SHORT);
            }
            presenter.updateVoteIcons(1, holder, state);
            presenter.addUpVote(holder, state);
            if (prevVote == 1) state.voteOffset = 0;
            else if (prevVote == 2) state.voteOffset = 2;
            else state.voteOffset = 1;
        }
    }
}
