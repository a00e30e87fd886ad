package app.ui;

import android.view.View;
import android.widget.Button;

/**
 * Click handler that opens the chat options menu anchored to the held button. It passes 1 while
 * the ChatRoomFragment is searching and 2 otherwise.
 */
public final class ToggleLabelClickListener implements android.view.View.OnClickListener {
    public final ChatRoomFragment host;

    public final Button button;

    public ToggleLabelClickListener(ChatRoomFragment chatFragment, Button button) {
        this.host = chatFragment;
        this.button = button;
    }

    @Override
    public final void onClick(View view) {
        // isSearching is read at click time, so the value passed follows the fragment's current
        // state.
        if (host.isSearching) {
            ChatRoomFragment.showChatOptionsMenu(host, button, 1);
        } else {
            ChatRoomFragment.showChatOptionsMenu(host, button, 2);
        }
    }
}
