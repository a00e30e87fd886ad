package app.ui;

import app.util.ViewUtils;

/**
 * Shows "Can't report right now" on the holder's anchor view for any exception passed to h.
 */
public final class ReportFailureHandler implements v3.e_2 {
    public final CommentsAdapter.ArchivedPostHolder host;

    public ReportFailureHandler(CommentsAdapter.ArchivedPostHolder host) {
        this.host = host;
    }

    @Override
    public void h(Exception e) {
        ViewUtils.showMessage(host.anchorView, "Can't report right now", 0);
    }
}
