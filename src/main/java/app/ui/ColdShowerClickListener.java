/*
 * Opens the journal's "Cold Shower" section through JournalFragment.openSection whenever the
 * attached view is clicked.
 */
package app.ui;

import android.view.View;

public final class ColdShowerClickListener implements View.OnClickListener {
    public final JournalFragment owner;

    public ColdShowerClickListener(JournalFragment owner) {
        this.owner = owner;
    }

    @Override
    public final void onClick(View view) {
        JournalFragment.openSection(owner, "Cold Shower");
    }
}
