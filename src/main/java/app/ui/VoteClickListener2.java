/*
 * Handles a click on a post's vote control. It updates the shown score and the button state,
 * records the post's vote locally, and sends one vote request through the adapter. The post's
 * upvoted flag is checked first, then downvoted, and the result picks the request. myVote is
 * derived from the vote the adapter already records for the post.
 */
package app.ui;

import android.view.View;
import android.widget.Toast;

import common.ViewUtils;

public final class VoteClickListener2 implements View.OnClickListener{

    public final ListAdapter voteHandler;
    public final Habit post;
    public final ListAdapter.ItemViewHolder voteViewHolder;

    public VoteClickListener2(ListAdapter voteHandler, Habit post, ListAdapter.ItemViewHolder voteViewHolder){
    this.voteHandler = voteHandler;
    this.post = post;
    this.voteViewHolder = voteViewHolder;
    }

    // view is the vote button
    @Override
    public void onClick(View v) {

        // Repeat taps are refused only while voteInProgress is set. Only the upvoted branch below
        // sets it.
        if( post.voteInProgress == true){
            ViewUtils.showMessage(voteViewHolder.itemView, "You are up voting and down voting too quickly!!", Toast.LENGTH_SHORT);
            return;
        }

        // The codes are 1 when the adapter lists an up vote for this timestamp, 2 for a down vote
        // and 3 for neither. The up vote check wins if both match.
        int previousVoteStatus;
        if (voteHandler.containsUpVote(post.upVoters, post.getTimestamp())) {
            previousVoteStatus = 1;
        } else if (voteHandler.containsDownVote(post.downVoters, post.getTimestamp())) {
            previousVoteStatus = 2;
        } else {
            previousVoteStatus = 3;
        }

        post.voteSent = true;

        // If the up vote button is pressed/previously pressed
        if( post.upvoted == true ){

            // The shown score never goes below 1. A score of 5 shows 3. A score of 3 gives 1,
            // which is not above 1, so "1" is shown along with a message.
            int newScore = (int) post.getScore() - 2;
            if(newScore > 1 ){
                voteViewHolder.voteCountText.setText(String.valueOf(newScore));
            }else{
                voteViewHolder.voteCountText.setText( "1" );
                String toastMessage = "Recorded but not shown publicly";
                ViewUtils.showMessage( voteViewHolder.itemView, toastMessage, Toast.LENGTH_SHORT );
            }

            voteHandler.applyVoteState(2, voteViewHolder, post);
            post.voteInProgress = true;
            voteHandler.sendVoteSwitch(post.habitId, post.voteToken, post.getTimestamp(), voteViewHolder.itemView.getContext(), true, post );

            // Here a previous up vote gives -2, a previous down vote gives 0 and no vote gives -1.
            if( (previousVoteStatus == 1 ) ){
                post.myVote = -2;
            }else if( (previousVoteStatus == 2 )  ){
                post.myVote = 0;
            }else{
                post.myVote = -1;
            }
        } else if( post.downvoted == true  ) {

            // With the down vote flag set, the shown score rises by one and an up vote is sent
            // with false. A score of 0 shows "1".
            int newScore = (int) post.getScore() + 1;
            if(newScore > 1 ){
                voteViewHolder.voteCountText.setText(String.valueOf(newScore));
            }else{
                voteViewHolder.voteCountText.setText( "1" );
                String toastMessage = "Recorded but not shown publicly";
                ViewUtils.showMessage( voteViewHolder.itemView, toastMessage, Toast.LENGTH_SHORT );
            }

            voteHandler.applyVoteState(0, voteViewHolder, post);
            voteHandler.sendUpvote(post.habitId, post.voteToken, post.getTimestamp(), voteViewHolder.itemView.getContext(), false, post);

            if( (previousVoteStatus ==1 ) ){
                post.myVote = -1;
            }else if( (previousVoteStatus == 2) ){
                post.myVote = 1;
            }else{
                post.myVote = 0;
            }

        } else {

            // With neither flag set, the score drops by one and a down vote is sent. This uses
            // state 2 and the same myVote values as the upvoted branch.
            int newScore = (int) post.getScore() - 1;
            if(newScore > 1 ){
                voteViewHolder.voteCountText.setText(String.valueOf(newScore));
            }else{
                voteViewHolder.voteCountText.setText( "1" );
                String toastMessage = "Recorded but not shown publicly";
                ViewUtils.showMessage( voteViewHolder.itemView, toastMessage, Toast.LENGTH_SHORT );
            }

            voteHandler.applyVoteState(2, voteViewHolder , post);
            voteHandler.sendDownvote(post.habitId, post.voteToken, post.getTimestamp(), voteViewHolder.itemView.getContext(), post );
            if( (previousVoteStatus == 1 ) ){
                post.myVote = -2;
            }else if(  (previousVoteStatus == 2)  ){
                post.myVote = 0 ;
            }else{
                post.myVote = -1;
            }
        }
    }
}
