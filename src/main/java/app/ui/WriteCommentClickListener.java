/*
 * Opens a comment-writing screen for a reply. It collects the comment's text, reply name and user
 * id, the comment's stored position, the row's adapter position and the post id into a Bundle for
 * a new MainScreen. One transaction then adds that screen and hides the post fragment.
 */
package app.ui;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.FragmentTransaction;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.galtator.android.R;

import java.util.Objects;

/**
 * A click listener for the 'Write a Comment' button.
 * This listener handles the logic for navigating to the comment-writing screen.
 */
public final class WriteCommentClickListener implements View.OnClickListener {

    public final BillingManager thread;
    public final CommentData comment;

    public WriteCommentClickListener(BillingManager thread, CommentData comment) {
        this.thread = thread;
        this.comment = comment;
    }

    @Override
    public final void onClick(View write) {

                // A null thread throws here, before any field is read.
                Objects.requireNonNull(this.thread);

                BillingManager.OnReplyClickListener replyListener = this.thread.onReplyClickListener;
                String body = comment.text;
                String title = comment.replyName;
        		String user = comment.userId;

        // Both casts assume the listener is a ReplyHandler and its callback a PostCommentCallback.
        // Otherwise a ClassCastException ends the click.
        CommentsAdapter.ReplyHandler replyHandler = (CommentsAdapter.ReplyHandler) replyListener;
        int position = replyHandler.comment.position;
        // getAdapterPosition() can return -1 when the holder is not bound to a row.
        int recycleViewPosition = replyHandler.holder.getAdapterPosition();
        PostCommentCallback writeHandler = (PostCommentCallback) replyHandler.outer.callback;

        Fragment newMainFragment = new MainScreen();
        Bundle bundle = new Bundle();
        // The comment text is stored under the "title" key, while "body" stays empty.
        bundle.putString("title", body);
        bundle.putString("body", "");

        bundle.putString("id", writeHandler.postFragment.postId);

        bundle.putInt("position", position);
        bundle.putInt("recycle_view_position", recycleViewPosition);

        bundle.putString("user_id", user);
        bundle.putString("name_of_the_reply", title);


        newMainFragment.setArguments(bundle);
        FragmentManager fragmentManager = writeHandler.postFragment.getActivity().getSupportFragmentManager();
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        transaction.add(R.id.fragment_container, newMainFragment, "write a comment");
        transaction.hide(writeHandler.postFragment);

        transaction.commit();
    }
}
