/*
 * Handles OK in the username dialog. It stores the typed name and the current epoch milliseconds
 * in the "name_online_for_post" preferences. Then it runs the dialog's optional callback and
 * closes the dialog. The callback always runs after the name has been put in the preferences, so
 * code it triggers can read the new name back.
 */
package app.ui;

import android.content.Context;
import android.view.View;
import android.widget.EditText;

/** The username dialog's OK: saves the posting name with the time of the change, then closes. */
public final class NameSaveListener implements View.OnClickListener {
    public final UsernameDialogFragment dialog;
    public final EditText nameField;

    public NameSaveListener(UsernameDialogFragment dialog, EditText nameField) {
        this.dialog = dialog;
        this.nameField = nameField;
    }

    @Override
    public void onClick(View view) {
        // The text is saved exactly as typed. An empty field stores an empty name, and the publish
        // code treats an empty name as no name.
        dialog.requireContext().getSharedPreferences("name_online_for_post", Context.MODE_PRIVATE).edit()
                .putString("name", nameField.getText().toString())
                .putLong("last_changed", System.currentTimeMillis())
                .apply();
        // The callback is optional; a dialog shown without one just saves the name and closes.
        if (dialog.callback != null) {
            dialog.callback.onConfirm();
        }
        dialog.dismiss();
    }
}
