/*
 * Opens a comment screen for one Comment. It builds a MainScreen fragment whose arguments hold the
 * comment body as the title, an empty body, the post id, the comment's position and the holder's
 * adapter position. It then adds that fragment to fragment_container and hides the post fragment
 * in the same transaction.
 */
package app.ui;

import android.os.Bundle;
import android.view.View;

import com.galtator.android.R;

public final class OpenCommentListener implements View.OnClickListener {

    public final CommentsAdapter owner;
    public final Comment item;
    public final CommentsAdapter.ArchivedPostHolder holder;

    public OpenCommentListener(CommentsAdapter owner, Comment item, CommentsAdapter.ArchivedPostHolder holder) {
        this.owner = owner;
        this.item = item;
        this.holder = holder;
    }

    @Override
    public final void onClick(View v) {
        CommentsAdapter.CommentCallback commentCallback = owner.callback;
        int position = item.position;
        String title = item.body;
        int adapterPosition = holder.getAdapterPosition();
        // The adapter's callback is cast to PostCommentCallback, so this listener works only with
        // adapters whose callback has that type; both the post id and the fragment manager come
        // from its postFragment.
        PostCommentCallback callback = (PostCommentCallback) commentCallback;
        androidx.fragment.app.Fragment commentFragment = new MainScreen();
        Bundle args = new Bundle();
        args.putString("title", title);
        args.putString("body", "");
        args.putString("id", callback.postFragment.postId);
        args.putInt("position", position);
        args.putInt("recycle_view_position", adapterPosition);
        commentFragment.setArguments(args);
        androidx.fragment.app.FragmentManager manager = callback.postFragment.getActivity().getSupportFragmentManager();
        androidx.fragment.app.FragmentTransaction transaction = manager.beginTransaction();
        transaction.add(R.id.fragment_container, commentFragment, "write a comment");
        transaction.hide(callback.postFragment);
        transaction.commit();
    }
}
