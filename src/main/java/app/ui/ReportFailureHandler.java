package app.ui;

import android.widget.Toast;
import common.ViewUtils;

/**
 * Shows "Can't report right now" on the holder's anchor view for any exception passed to onFailure.
 */
public final class ReportFailureHandler implements com.google.android.gms.tasks.OnFailureListener {
    public final CommentsAdapter.ArchivedPostHolder host;

    public ReportFailureHandler(CommentsAdapter.ArchivedPostHolder host) {
        this.host = host;
    }

    @Override
    public void onFailure(Exception e) {
        ViewUtils.showMessage(host.view, "Can't report right now", Toast.LENGTH_SHORT);
    }
}
