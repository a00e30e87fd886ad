/*
 * Shows a long toast through the fragment's activity and changes no fragment state.
 */
package app.ui;

import android.widget.Toast;

import com.google.android.gms.tasks.OnFailureListener;

/** The chat document could not be written: the search cannot go on, so the user is told. */
public final class ChatCreateFailureListener implements OnFailureListener {
    public final ChatRoomFragment fragment;

    public ChatCreateFailureListener(ChatRoomFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onFailure(Exception e) {
        Toast.makeText(fragment.getActivity(), "A problem happened, please try again later. Contact support if it persists", Toast.LENGTH_LONG).show();
    }
}
