/*
 * Opens the section named "Journal" through JournalFragment.openSection on the stored fragment
 * whenever the attached view is clicked.
 */
package app.ui;

import android.view.View;

public final class JournalOpenListener implements View.OnClickListener {
    public final JournalFragment fragment;

    public JournalOpenListener(JournalFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View v) {
        JournalFragment.openSection(fragment, "Journal");
    }
}
