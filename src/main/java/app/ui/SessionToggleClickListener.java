/*
 * Toggles a chat search through one button whose text holds the state. "Start Session" starts a
 * search unless owner.isSearching is set: it sets the flag, applies view state 0, posts
 * SearchingTextRunnable after 500 ms, relabels the button and calls findChatPartner. "Stop
 * Searching" relabels the button, calls updateChatState(0) and clears the handler.
 */
package app.ui;

import android.view.View;
import android.widget.Button;
import android.widget.Toast;

import util.ViewUtils;

public final class SessionToggleClickListener implements View.OnClickListener {

    public final ChatRoomFragment owner;
    public final Button button;

    @Override
    public final void onClick(View v) {
        if (ViewUtils.textEquals(button, "Start Session")) {
            if (owner.isSearching) {
                Toast.makeText(owner.getActivity(), "Please wait a little bit before chatting again", Toast.LENGTH_LONG).show();
                return;
            }

            owner.isSearching = true;
            owner.applyViewState(0);
            owner.searchHandler.postDelayed(new SearchingTextRunnable(owner), 500L);
            button.setText("Stop Searching");

            ChatRoomFragment.findChatPartner(owner);
            return;
        }

        if (ViewUtils.textEquals(button, "Stop Searching")) {
            button.setText("Start Session");
            owner.updateChatState(0);
            // A null token removes every pending callback and message, including the
            // SearchingTextRunnable posted on start.
            owner.searchHandler.removeCallbacksAndMessages(null);
        }
    }

    public SessionToggleClickListener(ChatRoomFragment owner, Button button) {
        this.owner = owner;
        this.button = button;
    }
}
