/*
 * On success, passes the fragment's current chatId to ChatRoomFragment.listenForChat and ignores
 * the task result; on failure, shows a short toast.
 */
package app.ui;

import android.widget.Toast;

import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.OnSuccessListener;

/**
 * Once this user's chat document is written, listens to it for a partner. As a failure listener
 * (of the first report write) it only shows a toast.
 */
public final class ChatCreateSuccessListener implements OnSuccessListener, OnFailureListener {
    public final ChatRoomFragment fragment;

    public ChatCreateSuccessListener(ChatRoomFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onSuccess(Object result) {
        // chatId is read when the write finishes, not when the listener was built, so it must
        // already hold this chat's id by then.
        ChatRoomFragment.listenForChat(fragment, fragment.chatId);
    }

    @Override
    public void onFailure(Exception e) {
        Toast.makeText(fragment.getContext(), "A problem occurred please try again later", Toast.LENGTH_SHORT).show();
    }
}
