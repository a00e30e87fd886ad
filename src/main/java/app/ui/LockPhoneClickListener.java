/*
 * Opens the journal's "Lock Phone" section on click by passing the fragment and that label to
 * JournalFragment.openSection.
 */
package app.ui;

import android.view.View;

public final class LockPhoneClickListener implements View.OnClickListener {
    public final JournalFragment journalFragment;

    public LockPhoneClickListener(JournalFragment journalFragment) {
        this.journalFragment = journalFragment;
    }

    @Override
    public final void onClick(View view) {
        JournalFragment.openSection(this.journalFragment, "Lock Phone");
    }
}
