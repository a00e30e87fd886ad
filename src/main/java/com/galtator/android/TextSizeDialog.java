/*
 * Builds an alert dialog holding a size spinner and a text field; on OK it takes the spinner's
 * value when a size is picked, else the typed text, parses it and passes the number to the host
 * Journal_emergency's applyTextSize.
 */
package com.galtator.android;

import android.app.AlertDialog;
import android.app.Dialog;
import android.os.Bundle;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.Spinner;

import androidx.annotation.NonNull;
import androidx.fragment.app.DialogFragment;

import app.ui.FocusSelectionWatcher;
import app.ui.SpinnerClearListener;

/**
 * The journal's text-size dialog (also named TextInputScreen): a size from the spinner (16 to 120)
 * or a typed one; OK gives the journal its "text size".
 */
public class TextSizeDialog extends DialogFragment {
    public Spinner spinner;
    public EditText inputField;

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // A null parent is used because the AlertDialog supplies the container once setView is
        // called.
        View view = requireActivity().getLayoutInflater().inflate(R.layout.alert_dialog_to_edit_name_of_journal, null);
        inputField = view.findViewById(R.id.edit_text_for_new_journal_name);
        spinner = view.findViewById(R.id.spinner_to_choose_size);
        // Position 0 is the blank entry that stands for no size picked, letting the typed value
        // win.
        ArrayAdapter<String> adapter = new ArrayAdapter<>(requireContext(), R.layout.spinner_layout_for_reason,
                new String[]{"", "16", "20", "24", "28", "32", "36", "40", "45", "50", "60", "75", "90", "100", "120"});
        adapter.setDropDownViewResource(R.layout.support_simple_spinner_dropdown_item);
        spinner.setAdapter(adapter);
        spinner.setOnItemSelectedListener(new SpinnerClearListener(this));
        inputField.addTextChangedListener(new FocusSelectionWatcher(this));
        return new AlertDialog.Builder(requireActivity()).setView(view).setTitle("Change Text Size").setNegativeButton("cancel", null)
                .setPositiveButton("ok", (dialog, which) -> {
                    // A pick of 32 wins over any typed text; with position 0 the field's text is
                    // used untrimmed, so " 32" fails to parse.
                    String size = spinner.getSelectedItemPosition() != 0 ? spinner.getSelectedItem().toString() : inputField.getText().toString();
                    if (!size.isEmpty()) {
                        int value;
                        try {
                            value = Integer.parseInt(size);
                        } catch (NumberFormatException e) {
                            // Text that is not an integer closes the dialog with nothing applied;
                            // otherwise the host activity must be a Journal_emergency for the cast
                            // below.
                            return;
                        }
                        ((Journal_emergency) requireActivity()).applyTextSize(value);
                    }
                }).create();
    }
}
