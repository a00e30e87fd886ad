package app.ui;

import v3.SuccessListener;

/**
 * Clears the chat for this user once the leave request succeeds.
 */
public final class ChatLeaveSuccessListener implements SuccessListener {
    public final ChatLeaveController.ConfirmListener.LeaveCallback parent;

    @Override
    public final void onSuccess(Object result) {
        ChatFragment chat = this.parent.enclosing.owner.chatFragment;
        // The self-left flag is set before the state update, so that update runs with it already
        // true.
        chat.selfLeft = true;
        chat.updateChatState(1);
    }

    public ChatLeaveSuccessListener(ChatLeaveController.ConfirmListener.LeaveCallback callback) {
        super();
        this.parent = callback;
    }
}
