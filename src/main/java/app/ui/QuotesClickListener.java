package app.ui;

import android.view.View;

/**
 * Click handler that opens the Quotes section of the held JournalFragment by passing the exact
 * string "Quotes" to openSection.
 */
public final class QuotesClickListener implements android.view.View.OnClickListener {
    public final JournalFragment fragment;

    public QuotesClickListener(JournalFragment journalFragment) {
        this.fragment = journalFragment;
    }

    @Override
    public final void onClick(View view) {
        JournalFragment.openSection(this.fragment, "Quotes");
    }
}
