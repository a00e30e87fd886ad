package app.ui;

import app.tasks.FailureListener;
import app.util.ViewUtils;

public final class ErrorReporter implements FailureListener {
    public final BillingManager.PostListItemHolder listener;

    /**
     * Every failure shows the same message, whatever the exception. The exception is not logged.
     */
    @Override
    public final void onFailure(Exception exc) {
        ViewUtils.showMessage(this.listener.view, "Can\'t report right now", 0);
    }

    public ErrorReporter(BillingManager.PostListItemHolder holder) {
        this.listener = holder;
    }

}
