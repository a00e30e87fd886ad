/*
 * Click handler that refuses gifting to an archived post by showing a short message through
 * ViewUtils, anchored to the holder's view.
 */
package app.ui;

import android.view.View;
import android.widget.Toast;

import common.ViewUtils;

public final class GiftArchivedPostListener implements View.OnClickListener {
    public final CommentsAdapter.ArchivedPostHolder host;

    public GiftArchivedPostListener(CommentsAdapter.ArchivedPostHolder holder) {
        this.host = holder;
    }

    @Override
    public final void onClick(View view) {
        ViewUtils.showMessage(host.view, "Can't gift to archived post", Toast.LENGTH_SHORT);
    }
}
