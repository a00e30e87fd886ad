/*
 * Click handler for the journal's text-size action. A focused title field is refused, a text
 * selection opens a TextSizeDialog on the activity's support fragment manager, and otherwise the
 * user is asked to select text.
 */
package app.ui;

import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

import com.galtator.android.Journal_emergency;
import com.galtator.android.TextSizeDialog;

public final class JournalFontSizeListener implements View.OnClickListener {
    public final Journal_emergency journal;
    public final EditText titleField;

    public JournalFontSizeListener(Journal_emergency activity, EditText title) {
        this.journal = activity;
        this.titleField = title;
    }

    @Override
    public final void onClick(View view) {
        // Title focus is checked first, so it blocks the dialog even when text is selected.
        if (titleField.hasFocus()) {
            Toast.makeText(journal.getApplicationContext(), "Can't apply styles to title", Toast.LENGTH_SHORT).show();
        } else if (Journal_emergency.hasSelectedText(journal)) {
            new TextSizeDialog().show(journal.getSupportFragmentManager(), "dialog");
        } else {
            Toast.makeText(journal.getApplicationContext(), "Please select text to change its size", Toast.LENGTH_SHORT).show();
        }
    }
}
