/*
 * Opens the journal menu dialog on click and picks its tag from how many entries the saved journal
 * string holds.
 */
package app.ui;

import android.content.Context;
import android.view.View;

import com.galtator.android.JournalMenuDialog;
import com.galtator.android.Journal_emergency;

public final class JournalDeleteClickListener implements View.OnClickListener {
    public final Journal_emergency activity;

    @Override
    public final void onClick(View view) {
        String journal = this.activity.getSharedPreferences("_all_the_journal", Context.MODE_PRIVATE).getString(
                "journal",
                "");
        // With at most one entry there is nothing to delete.
        boolean singleEntry = false;
        // The stored journal is split on the separator literal. A null value, or one piece as with
        // "" or a single entry, counts as single; "a<sep>b" gives two pieces and the "three_dots"
        // tag.
        if (journal == null || journal.split("##&&&&max_divide&&&&##").length <= 1) {
            singleEntry = true;
        }

        // The dialog class is the same either way; only the tag passed to show differs.
        if (singleEntry) {
            (new JournalMenuDialog())
                    .show(this.activity.getSupportFragmentManager(), "no_delete");
        } else {
            (new JournalMenuDialog())
                    .show(this.activity.getSupportFragmentManager(), "three_dots");
        }
    }

    public JournalDeleteClickListener(Journal_emergency emergencyActivity) {
        super();
        this.activity = emergencyActivity;
    }
}
