/*
 * Click handler that resets the chat UI with ChatRoomFragment.resetChatUi and then applies view
 * state 1 to the parent fragment.
 */
package app.ui;

import android.view.View;

public final class TabOneClickListener implements View.OnClickListener {
    public final ChatRoomFragment parentFragment;

    public TabOneClickListener(ChatRoomFragment parentFragment) {
        this.parentFragment = parentFragment;
    }

    @Override
    public void onClick(View v) {
        ChatRoomFragment.resetChatUi(parentFragment);
        parentFragment.applyViewState(1);
    }
}
