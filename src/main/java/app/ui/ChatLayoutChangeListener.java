/*
 * Compares each new layout's bottom edge with the old one and scrolls to the fragment's last
 * message on a shrink.
 */
package app.ui;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/** Keeps the last message in sight when the chat list shrinks, as when the keyboard opens. */
public final class ChatLayoutChangeListener implements View.OnLayoutChangeListener {
    public final ChatRoomFragment fragment;
    public final RecyclerView recyclerView;

    public ChatLayoutChangeListener(ChatRoomFragment fragment, RecyclerView recyclerView) {
        this.fragment = fragment;
        this.recyclerView = recyclerView;
    }

    @Override
    public void onLayoutChange(View v, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
        // Growth or an unchanged size leaves the scroll alone. The empty check avoids scrolling to
        // position -1.
        if (bottom < oldBottom && !fragment.messages.isEmpty()) {
            recyclerView.scrollToPosition(fragment.messages.size() - 1);
        }
    }
}
