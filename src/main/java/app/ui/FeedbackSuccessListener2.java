/*
 * Runs when the task it is attached to succeeds: it shows a long thank-you message on the holder's
 * view and then sets the comment's reported flag.
 */
package app.ui;

import android.widget.Toast;
import com.google.android.gms.tasks.OnSuccessListener;
import common.ViewUtils;

public final class FeedbackSuccessListener2 implements OnSuccessListener {
    public final CommentsAdapter.ArchivedPostHolder host;
    public final Comment state;

    public FeedbackSuccessListener2(CommentsAdapter.ArchivedPostHolder host, Comment state) {
        this.host = host;
        this.state = state;
    }

    @Override
    public final void onSuccess(Object obj) {
        ViewUtils.showMessage(this.host.view, "Thanks, your input was received and greatly appreciated!!", Toast.LENGTH_LONG);
        // The flag changes only on success, so a failed task leaves the comment unmarked.
        this.state.reported = true;
    }
}
