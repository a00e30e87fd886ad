/*
 * On click, opens the "Counter" section of the JournalFragment it was built with, through
 * JournalFragment.openSection.
 */
package app.ui;

import android.view.View;

public final class CounterClickListener implements View.OnClickListener
{
    public final JournalFragment fragment;
    public CounterClickListener(JournalFragment fragment)
    {
        this.fragment = fragment;
    }
    @Override
    public final void onClick(View view) {
        JournalFragment.openSection(fragment,"Counter");
    }
}
