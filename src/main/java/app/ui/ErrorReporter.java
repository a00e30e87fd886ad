/*
 * Failure listener that shows a short "Can't report right now" message anchored to the list item
 * holder's view.
 */
package app.ui;

import android.widget.Toast;
import com.google.android.gms.tasks.OnFailureListener;
import common.ViewUtils;

public final class ErrorReporter implements OnFailureListener {
    public final BillingManager.PostListItemHolder listener;

    @Override
    public final void onFailure(Exception exc) {
        ViewUtils.showMessage(this.listener.itemView, "Can\'t report right now", Toast.LENGTH_SHORT);
    }

    public ErrorReporter(BillingManager.PostListItemHolder holder) {
        this.listener = holder;
    }

}
