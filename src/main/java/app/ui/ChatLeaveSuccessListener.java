/*
 * Handles a successful Play Services task in one of two modes, chosen by the constructor. With a
 * callback, it resets the chat UI only if the callback asks to leave. With a fragment, it marks
 * that fragment as having left and sets its chat state to 1.
 */
package app.ui;

import com.google.android.gms.tasks.OnSuccessListener;

public final class ChatLeaveSuccessListener implements OnSuccessListener {
    public final ChatRoomFragment parent;
    public final ChatRoomFragment.TaskCallback callback;

    @Override
    public final void onSuccess(Object result) {
        // Each constructor sets exactly one of the two fields, so this null check picks the mode.
        if (callback != null) {
            if (callback.shouldLeave) {
                ChatRoomFragment.resetChatUi(callback.chatFragment);
            }
            return;
        }
        this.parent.selfLeft = true;
        this.parent.updateChatState(1);
    }

    public ChatLeaveSuccessListener(ChatRoomFragment chatFragment) {
        super();
        this.parent = chatFragment;
        this.callback = null;
    }

    public ChatLeaveSuccessListener(ChatRoomFragment.TaskCallback callback) {
        this.parent = null;
        this.callback = callback;
    }
}
