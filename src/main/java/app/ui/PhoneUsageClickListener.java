/*
 * On each click, asks the journal fragment to open its section named "Phone Usage". The clicked
 * view is not used.
 */
package app.ui;

import android.view.View;

public final class PhoneUsageClickListener implements View.OnClickListener {
    public PhoneUsageClickListener(JournalFragment fragment) {
        this.fragment = fragment;
    }

    public final JournalFragment fragment;

    @Override
    public final void onClick(View view) {
        JournalFragment.openSection(fragment, "Phone Usage");
    }
}
