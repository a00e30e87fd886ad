package app.ui;

public final class FailureCallbackHandler implements com.google.android.gms.tasks.OnFailureListener {
    public final ChatRoomFragment.TaskCallback callback;

    public FailureCallbackHandler(ChatRoomFragment.TaskCallback callback) {
        this.callback = callback;
    }

    @Override
    public final void onFailure(Exception error) {
        // The exception is ignored; the chat UI resets only when shouldLeave is set.
        if (this.callback.shouldLeave) {
            ChatRoomFragment.resetChatUi(this.callback.chatFragment);
        }
    }
}
