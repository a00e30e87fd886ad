/*
 * Success callback holding the fragment and a document snapshot. It applies view state 2, drops
 * every pending message on searchHandler and schedules a CountdownTickRunnable one second later.
 * It then reads the partner id from the snapshot and starts listening on the fragment's chatId;
 * the result object itself is ignored.
 */
package app.ui;

public final class DelayedResultCallback implements com.google.android.gms.tasks.OnSuccessListener {
    public final com.google.firebase.firestore.DocumentSnapshot snapshot;
    public final ChatRoomFragment fragment;

    public DelayedResultCallback(ChatRoomFragment fragment, com.google.firebase.firestore.DocumentSnapshot snapshot) {
        this.fragment = fragment;
        this.snapshot = snapshot;
    }

    @Override
    public final void onSuccess(Object result) {
        fragment.applyViewState(2);
        fragment.searchHandler.removeCallbacksAndMessages(null);
        fragment.timerHandler.postDelayed(new CountdownTickRunnable(fragment), 1000L);
        ChatRoomFragment.loadPartnerId(fragment, snapshot);
        ChatRoomFragment.listenForChat(fragment, fragment.chatId);
    }
}
