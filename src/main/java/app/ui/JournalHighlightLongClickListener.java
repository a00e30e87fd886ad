/*
 * Long-press handler for the Journal_emergency screen. It hides the keyboard through the screen's
 * static helper and shows a Highlight text toast.
 */
package app.ui;

import android.view.View;
import android.widget.Toast;

import com.galtator.android.Journal_emergency;

public final class JournalHighlightLongClickListener implements View.OnLongClickListener {

    public final Journal_emergency activity;

    public JournalHighlightLongClickListener(Journal_emergency activity) {
        this.activity = activity;
    }

    @Override
    public final boolean onLongClick(View view) {
        Journal_emergency.hideKeyboard(activity);
        Toast.makeText(activity, "Highlight text", Toast.LENGTH_SHORT).show();
        // Returning true marks the long press as handled.
        return true;
    }
}
