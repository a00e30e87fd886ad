package app.ui;

import tasks.SuccessListener;
import utils.ViewUtils;

public final class FeedbackSuccessListener2 implements SuccessListener {
    public final ArchivedPostAdapter.ArchivedPostHolder host;
    public final Comment state;

    public FeedbackSuccessListener2(ArchivedPostAdapter.ArchivedPostHolder host, Comment state) {
        this.host = host;
        this.state = state;
    }

    @Override // tasks.SuccessListener
    public final void onFeedbackSent(Object obj) {
        Void result = (Void) obj;
        ViewUtils.showToast(this.host.statusView, "Thanks, your input was received and greatly appreciated!!", 1);
        this.state.sent = true;
    }
}
