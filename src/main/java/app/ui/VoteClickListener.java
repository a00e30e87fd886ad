/*
 * Handles a tap on the vote control for one item. Repeat taps are blocked while a vote is in
 * progress; otherwise the shown count and button state update at once and the vote is sent through
 * the ListAdapter. The action follows the item's downvoted and upvoted flags, and myVote is set
 * from where the current timestamp was found in upVoters or downVoters. The visible count never
 * drops below 1: lower scores show "1" with a note that the vote is not shown publicly.
 */
package app.ui;

import android.view.View;
import android.widget.Toast;

import common.ViewUtils;

public final class VoteClickListener implements View.OnClickListener
{
    public final ListAdapter presenter;
    public final Habit vote;
    public final ListAdapter.ItemViewHolder holder;
    public VoteClickListener(ListAdapter presenter, Habit vote, ListAdapter.ItemViewHolder holder){this.presenter = presenter;this.vote = vote;this.holder = holder;}


    @Override
    public final void onClick(View view)
    {
        // voteInProgress blocks repeat clicks while a vote is being sent.
        if (this.vote.voteInProgress)
        {
            ViewUtils.showMessage(this.holder.itemView, "You are up voting and down voting too quickly!!", Toast.LENGTH_SHORT);
        }
        else
            {
            // 1 = found among the up votes, 2 = found among the down votes, 3 = neither
            final int myState;
            // Up votes are checked first, so a timestamp found in both lists counts as state 1.
            if (this.presenter.containsUpVote(this.vote.upVoters, this.vote.getTimestamp())) {
                myState = 1;
            }
            else if (this.presenter.containsDownVote(this.vote.downVoters, this.vote.getTimestamp())) {
                myState = 2;
            }
            else {
                myState = 3;
            }
            // voteSent is set on every path past the in-progress check, before any request is
            // made.
            this.vote.voteSent = true;
            // The branch follows the current flags: down-voted (switch to up), then up-voted (take it back), then neither.
            if (this.vote.downvoted)
            {
                // Switching from a down vote to an up vote adds 2, one to reverse the down vote
                // and one for the up vote. Example: a score of -1 becomes 1, which is not above 1,
                // so "1" and the not-public note are shown. getScore() is cast to int first,
                // dropping any fraction.
                int score = (int)this.vote.getScore() + 2;
                if (score > 1)
                {
                    this.holder.voteCountText.setText(String.valueOf(score));
                }
                else
                    {
                    this.holder.voteCountText.setText("1");
                    ViewUtils.showMessage(this.holder.itemView,"Recorded but not shown publicly", Toast.LENGTH_SHORT);
                }
                this.presenter.applyVoteState(1, this.holder, this.vote);
                this.vote.voteInProgress = true;
                this.presenter.updateVote(this.vote.habitId, this.vote.voteToken, this.vote.getTimestamp(), this.holder.itemView.getContext(), true, this.vote);

                // myVote becomes 0 if found among up votes, 2 if among down votes, and 1
                // otherwise.
                if (myState == 1) {
                    this.vote.myVote = 0;
                }
                else if (myState == 2) {
                    this.vote.myVote = 2;
                }
                else {
                    this.vote.myVote = 1;
                }
            }
            else if (this.vote.upvoted)
            {
                // Taking back an up vote subtracts 1. Example: a score of 5 shows "4", while a
                // score of 2 gives 1 and shows "1" with the note.
                int score = (int)this.vote.getScore() - 1;
                if (score > 1)
                {
                    this.holder.voteCountText.setText(String.valueOf(score));
                }
                else
                    {
                    this.holder.voteCountText.setText("1");
                    ViewUtils.showMessage(this.holder.itemView, "Recorded but not shown publicly", Toast.LENGTH_SHORT);
                }
                this.presenter.applyVoteState(0, this.holder, this.vote);
                this.presenter.downVote(this.vote.habitId, this.vote.voteToken, this.vote.getTimestamp(), this.holder.itemView.getContext(), false, this.vote);

                // myVote becomes -1 if found among up votes, 1 if among down votes, and 0
                // otherwise.
                if (myState == 1) {
                    this.vote.myVote = -1;
                }
                else if (myState == 2) {
                    this.vote.myVote = 1;
                }
                else {
                    this.vote.myVote = 0;
                }
            }
            else
                {
                // A fresh up vote adds 1. Example: a score of 3 shows "4", while a score of 0
                // gives 1 and shows "1" with the note.
                int score = (int)this.vote.getScore() + 1;
                if (score > 1)
                {
                    this.holder.voteCountText.setText(String.valueOf(score));
                }
                else
                    {
                    this.holder.voteCountText.setText("1");
                    ViewUtils.showMessage(this.holder.itemView, "Recorded but not shown publicly", Toast.LENGTH_SHORT);
                }
                this.presenter.applyVoteState(1, this.holder, this.vote);
                this.presenter.addVote(this.vote.habitId, this.vote.voteToken, this.vote.getTimestamp(), this.holder.itemView.getContext(), this.vote);

                // Same myVote mapping as the down-to-up path: 0, 2 or 1 for myState 1, 2 or 3.
                if (myState == 1) {
                    this.vote.myVote = 0;
                }
                else if (myState == 2) {
                    this.vote.myVote = 2;
                }
                else {
                    this.vote.myVote = 1;
                }
            }
        }
    }
}
