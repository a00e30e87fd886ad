package app.ui;

public final class DelayedResultCallback implements v3.f_2 {
    public final n6.f_2 snapshot;
    public final ChatFragment fragment;

    public DelayedResultCallback(ChatFragment fragment, n6.f_2 snapshot) {
        this.fragment = fragment;
        this.snapshot = snapshot;
    }

    @Override
    public final void d(Object result) {
        // Pending search callbacks are cleared before the one-second countdown tick is posted.
        // Then the partner id is loaded and listening for the chat starts.
        fragment.applyViewState(2);
        fragment.searchHandler.removeCallbacksAndMessages(null);
        fragment.timerHandler.postDelayed(new CountdownTickRunnable(fragment), 1000L);
        ChatFragment.loadPartnerId(fragment, snapshot);
        ChatFragment.listenForChat(fragment, fragment.chatId);
    }
}
