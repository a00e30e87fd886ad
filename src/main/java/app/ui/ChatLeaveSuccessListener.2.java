package app.ui;

import app.tasks.SuccessListener;

// 成功回调：按条件重置界面
public final class ChatLeaveSuccessListener implements SuccessListener {
    public final ChatFragment.TaskCallback callback;

    public ChatLeaveSuccessListener(ChatFragment.TaskCallback callback) {
        this.callback = callback;
    }

    @Override
    public void onSuccess(Object result) {
        // The chat UI is reset only when the callback's shouldLeave flag is set.
        if (callback.shouldLeave) {
            ChatFragment.resetChatUi(callback.chatFragment);
        }
    }
}
