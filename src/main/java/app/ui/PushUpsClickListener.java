/*
 * Opens the "Push ups" section of the given journal fragment through its static openSection helper
 * on each click.
 */
package app.ui;

import android.view.View;

public final class PushUpsClickListener implements View.OnClickListener {
    public final JournalFragment host;

    @Override
    public final void onClick(View view) {
        JournalFragment.openSection(this.host, "Push ups");
    }

    public PushUpsClickListener(JournalFragment fragment) {
        super();

        this.host = fragment;
    }
}
