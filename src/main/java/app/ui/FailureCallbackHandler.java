package app.ui;

public final class FailureCallbackHandler implements v3.e_2 {
    public final TaskCallback callback;

    public FailureCallbackHandler(TaskCallback callback) {
        this.callback = callback;
    }

    @Override
    public final void h(Exception error) {
        TaskCallback cb = this.callback;
        // The exception is ignored; the chat UI resets only when shouldReset is set.
        if (cb.shouldReset) {
            ChatFragment.resetChatUi(cb.chatFragment);
        }
    }
}
