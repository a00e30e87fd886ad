/*
 * Color button of the emergency journal. It opens a ColorPickerSheet, tagged "sheet_tag" on the
 * activity's fragment manager, only when titleField lacks focus and
 * Journal_emergency.hasSelectedText is true. Title focus gives a "Can't apply styles to title"
 * toast, and no selection gives a prompt to select text.
 */
package app.ui;

import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

import com.galtator.android.ColorPickerSheet;
import com.galtator.android.Journal_emergency;

public final class JournalColorClickListener implements View.OnClickListener {
    public final Journal_emergency activity;
    public final EditText titleField;

    public JournalColorClickListener(Journal_emergency activity, EditText titleField) {
        this.activity = activity;
        this.titleField = titleField;
    }

    @Override
    public final void onClick(View v) {
        if (titleField.hasFocus()) {
            Toast.makeText(activity.getApplicationContext(), "Can't apply styles to title", Toast.LENGTH_SHORT).show();
        }
        else if (Journal_emergency.hasSelectedText(activity)) {
            new ColorPickerSheet().show(activity.getSupportFragmentManager(), "sheet_tag");
        }
        else {
            Toast.makeText(activity.getApplicationContext(), "Please select text to change its color", Toast.LENGTH_SHORT).show();
        }
    }
}
