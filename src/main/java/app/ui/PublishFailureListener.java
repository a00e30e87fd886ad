package app.ui;

import v3.FailureListener;

public final class PublishFailureListener implements FailureListener {
    public final PostEditFragment host;

    @Override
    public final void onFailure(Exception e) {
        // Every failure shows the same fixed message, and the exception itself is not used.
        UiUtils.showToast(this.host, "Error can't publish post", 1);
    }

    public PublishFailureListener(PostEditFragment fragment) {
        super();

        this.host = fragment;
    }
}
